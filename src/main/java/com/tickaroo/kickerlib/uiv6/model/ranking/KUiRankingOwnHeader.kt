package com.tickaroo.kickerlib.uiv6.model.ranking

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * Divider defaults to a big edge-to-edge custom divider with fillStart set; spanSizeInBigLayout
 * defaults to -1.
 */
data class KUiRankingOwnHeader(
    val title: String,
    val categoryId: String,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerCustom(
        dividerType = IUiScreenItem.ScreenItemDividerStyle.DividerBigEdgeToEdge,
        fillStart = true,
    ),
    override val spanSizeInBigLayout: Int = -1,
) : IUiScreenItem, IUiScreenItemGrid
