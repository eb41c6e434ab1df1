package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

/**
 * This is used to tell to the app, that we need a share dialog for a champion
 */
data class TableCalculatorShareAction(
    val leagueId: String,
    val seasonId: String,
    val winnerName: String
) : IAction
