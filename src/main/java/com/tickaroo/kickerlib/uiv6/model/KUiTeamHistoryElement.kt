/*
 * Screen item for one team-history row: period text, logo, team, games, and optional goals,
 * assists, won/draw/lost counts and a navigation ref.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiTeamHistoryElement(
    val durationText: String?,
    val logo: String?,
    val team: String?,
    val games: Int?,
    val goals: Int? = null,
    val assists: Int? = null,
    val ref: IRef? = null,
    val won: Int? = null,
    val draw: Int? = null,
    val lost: Int? = null
) : IUiScreenItem
