/*
 * Immutable screen item holding team and league names, optional ids, and stats as triples of two
 * strings and a float.
 */
package com.tickaroo.kickerlib.ui.model.team

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiTeamStats(
    val teamName: String,
    val teamId: String?,
    val leagueId: String?,
    val leagueName: String,
    val stats: List<Triple<String, String, Float>>) :
    IUiScreenItem
