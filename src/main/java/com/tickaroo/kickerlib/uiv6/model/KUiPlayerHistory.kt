/*
 * Screen item wrapping a player's list of team history elements.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiPlayerHistory(
    val teamHistory: List<KUiTeamHistoryElement>
) : IUiScreenItem
