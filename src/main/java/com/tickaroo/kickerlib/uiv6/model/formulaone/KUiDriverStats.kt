package com.tickaroo.kickerlib.uiv6.model.formulaone

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * Represent the career stats of a Formula 1 Driver
 */
data class KUiDriverStats(
        val wmTitles: String?,
        val wmHistory: String?,
        val gpWon: Int?,
        val gpRaces: Int?,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerBigEdgeToEdge
) : IUiScreenItem, IUiScreenItemGrid
