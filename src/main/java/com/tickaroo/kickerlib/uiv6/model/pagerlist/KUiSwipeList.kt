/*
 * Holds an optional title and a list of swipe entries as a single screen item that also takes part
 * in grid layout, with value-based equality from the data class.
 */
package com.tickaroo.kickerlib.uiv6.model.pagerlist

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * Style, divider and span defaults apply unless a caller overrides them; the span defaults to
 * SPAN_SIZE_MAX.
 */
data class KUiSwipeList(
    val title: String?,
    val items: List<KUiSwipeListItem>,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopStartEnd,
    override val dividerStyle:IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerBigEdgeToEdge,
    override val spanSizeInBigLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX
) : IUiScreenItem, IUiScreenItemGrid
