/*
 * Screen item for a player's current team; every field is nullable, and ref defaults to null so
 * callers can omit it.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiPlayerCurrentTeam(
    val currentTeam: String?,
    val currentTeamExtraText: String?,
    val currentTeamId: String?,
    val currentTeamLogo: String?,
    val ref: IRef? = null
) : IUiScreenItem
