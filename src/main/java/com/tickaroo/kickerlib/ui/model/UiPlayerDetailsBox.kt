/*
 * Immutable screen item summarizing a player's current team and a list of league rows; isDead
 * defaults to false and ref to null.
 */
package com.tickaroo.kickerlib.ui.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiPlayerDetailsBox(
    val currentTeam: String?,
    val currentTeamExtraText: String?,
    val currentTeamId: String?,
    val leagueItems: List<UiPlayerDetailsLeagueItem>?,
    val isDead: Boolean = false,
    val ref: IRef? = null
) : IUiScreenItem
