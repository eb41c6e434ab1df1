/*
 * Groups two Taboola widgets into one screen item, with an optional matching pair of debug
 * actions.
 */
package com.tickaroo.kickerlib.uiv6.model.taboola

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * By default the divider is a custom style that wraps the big edge-to-edge divider.
 */
data class KUiTaboolaPair(
    val taboolas: Pair<KUiTaboola, KUiTaboola>,
    val debugActions: Pair<IAction, IAction>?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerCustom(IUiScreenItem.ScreenItemDividerStyle.DividerBigEdgeToEdge)
) : IUiScreenItem
