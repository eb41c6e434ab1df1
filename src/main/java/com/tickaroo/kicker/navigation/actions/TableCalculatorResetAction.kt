/*
 * Action naming the league and season whose table calculator should be reset.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class TableCalculatorResetAction(
    val leagueId: String,
    val seasonId: String
) : IAction
