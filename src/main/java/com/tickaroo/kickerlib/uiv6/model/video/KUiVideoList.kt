/*
 * Groups several videos into one screen item that also takes a place in a grid.
 */
package com.tickaroo.kickerlib.uiv6.model.video

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * Unless overridden, the list gets no bottom padding, a thin divider and the full SPAN_SIZE_MAX
 * span in big layouts.
 */
data class KUiVideoList(
    val videos: List<KUiRessortVideo>,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingBottom,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin,
    override val spanSizeInBigLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX
) : IUiScreenItem, IUiScreenItemGrid
