package com.tickaroo.kickerlib.ui.model.tablecalculator

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * The calculated winner: team logo by season and team id, name, headline and a background drawable.
 */
data class UiTCWinner(
    val seasonId: String?,
    val teamId: String?,
    val name: String?,
    val headline: String?,
    val backgroundResId: Int,
) : IUiScreenItem
