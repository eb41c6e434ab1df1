/*
 * A navigation frame for one team, carrying the team's id and its league's id.
 */
package com.tickaroo.kicker.navigation.frames

import com.tickaroo.kickerlib.navigation.core.IFrame

interface IFrameTeam : IFrame {
    val teamId: String
    val leagueId: String
}
