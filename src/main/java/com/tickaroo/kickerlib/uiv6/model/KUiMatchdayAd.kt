/*
 * A screen list item for an ad: a background drawable resource, a ref, and separate actions for
 * clicks and impressions. By default it has a big edge-to-edge divider and edge-to-edge style.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiMatchdayAd(
        val backgroundRes: Int,
        val ref: IRef,
        val clickAction: IAction,
        val impressionAction: IAction,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerBigEdgeToEdge,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleEdgeToEdge) : IUiScreenItem
