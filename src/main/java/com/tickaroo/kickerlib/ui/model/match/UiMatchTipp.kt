/*
 * Pairs both teams' names and optional icons with the tip result for one match.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchTippResult

data class UiMatchTipp(val homeTeam: String, val homeTeamIcon: String?, val guestTeam: String, val guestTeamIcon: String?,
                       val tippResult: KUiMatchTippResult)
