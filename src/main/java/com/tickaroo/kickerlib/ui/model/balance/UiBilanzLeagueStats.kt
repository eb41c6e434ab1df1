package com.tickaroo.kickerlib.ui.model.balance

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Won, drawn and lost counts of one league; games, goals and league id are shown only when all are
 * known.
 */
data class UiBilanzLeagueStats(
    val wins: Int,
    val draws: Int,
    val lost: Int,
    val games: Int?,
    val goalsFor: Int?,
    val goalsAgainst: Int?,
    val leagueId: String?,
    val shortName: CharSequence?,
    val longName: CharSequence?,
) : IUiScreenItem
