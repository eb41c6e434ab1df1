/*
 * Models a divider line whose color and height are resource ids, by default spanning the full grid
 * width with no top or bottom padding and no divider of its own.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemDivider
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.R

data class KUiLine(
        val color: Int = R.color.k_grey_5,
        val height: Int = R.dimen.k_height_screen_item_divider_thin,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopBottom,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
        override val spanSizeInBigLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX
) : IUiScreenItem, IUiScreenItemDivider, IUiScreenItemGrid {
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        // Compares only color, height and span size, so a change to itemStyle or dividerStyle
        // alone still counts as the same content.
        return otherItem is KUiLine && otherItem.color == color && otherItem.height == height && otherItem.spanSizeInBigLayout == spanSizeInBigLayout
    }
}
