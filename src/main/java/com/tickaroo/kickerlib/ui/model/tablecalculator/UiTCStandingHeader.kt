package com.tickaroo.kickerlib.ui.model.tablecalculator

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Column titles above the table calculator's standing.
 */
data class UiTCStandingHeader(
    val title: String?,
    val games: String?,
    val diff: String?,
    val points: String?,
) : IUiScreenItem
