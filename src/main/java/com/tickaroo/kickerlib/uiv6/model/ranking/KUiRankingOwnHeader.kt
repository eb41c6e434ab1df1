package com.tickaroo.kickerlib.uiv6.model.ranking

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * Divider defaults to a big edge-to-edge custom divider; spanSizeInBigLayout
 * defaults to -1.
 */
data class KUiRankingOwnHeader(
    val title: String,
    val categoryId: String,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerCustom(
        parentStyle = IUiScreenItem.ScreenItemDividerStyle.DividerBigEdgeToEdge,
    ),
    override val spanSizeInBigLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX,
) : IUiScreenItem, IUiScreenItemGrid
