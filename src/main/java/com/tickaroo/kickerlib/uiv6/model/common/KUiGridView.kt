/*
 * Describes a grid of child screen items as an immutable value: the item list plus settings for
 * columns per orientation, spacing, bottom margin and scroll direction.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemTouch

/**
 * As a data class, equals and copy cover every property; defaults give one portrait and two
 * landscape columns, vertical orientation, and no swipe-dismiss or moving.
 */
data class KUiGridView(
    val gridViewItems: List<IUiScreenItem>,
    val useSpacing: Boolean = true,
    val marginBottom: Int = 0,
    val landscapeColumns: Int = 2,
    val portraitColumns: Int = 1,
    val useSpacingInSmallLayout: Boolean = true,
    val useSpacingVertical: Boolean = true,
    val orientation: GridViewOrientation = GridViewOrientation.VERTICAL,
    val useEvenSpacing: Boolean = false,
    val useDividerDecoration: Boolean = false,
    override val isSwipeDismissEnabled: Boolean = false,
    override val isMovable: Boolean = false,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopStartEndNoBackground,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItemTouch {
    enum class GridViewOrientation {
        VERTICAL,
        HORIZONTAL;
    }
}
