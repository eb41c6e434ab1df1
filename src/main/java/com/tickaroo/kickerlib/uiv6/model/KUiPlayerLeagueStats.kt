/*
 * Holds one player's statistics for a single league as a screen item, with match and goal counts
 * passed as ready-made text.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Only leagueName is non-null, and ref defaults to null so callers may omit it.
 */
data class KUiPlayerLeagueStats(val leagueName: String,
                                val matchesString: String?,
                                val goalsString: String?,
                                val icon: String?,
                                val leagueId: String?,
                                val ref: IRef? = null) : IUiScreenItem
