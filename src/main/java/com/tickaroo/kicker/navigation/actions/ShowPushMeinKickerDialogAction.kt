/*
 * Immutable action pairing an integer league id with a league name string.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class ShowPushMeinKickerDialogAction(
    val leagueId: Int,
    val leagueName: String
) : IAction
