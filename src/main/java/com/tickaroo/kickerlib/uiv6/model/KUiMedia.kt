/*
 * Holds one media entry for screen lists and grids: an id, an optional image URL, headline, text
 * and navigation ref. By default it is shown as an edge-to-edge card with a thin divider.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

data class KUiMedia(
    val id: String,
    val imageUrl: String?,
    val headline: CharSequence?,
    val text: String?,
    val ref: IRef? = null,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleCardEdgeToEdge
) : IUiScreenItem, IUiScreenItemGrid
