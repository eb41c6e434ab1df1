package com.tickaroo.kickerlib.uiv6.model.common

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

// This class enables to add several items vertically which are e.g. more or less uses as only one item
data class KUiVerticalItems(
        val items: List<IUiScreenItem>,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopStartEndNoBackground,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
        override val spanSizeInBigLayout: Int = 1,
        override val spanSizeInSmallLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX
) : IUiScreenItem, IUiScreenItemGrid
