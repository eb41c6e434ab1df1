/*
 * Screen item pairing two optional team ids with their scores for one season, not parcelable.
 */
package com.tickaroo.kickerlib.ui.model.league.gameday

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiPlayoff(
        val team1Id: String?,
        val team2Id: String?,
        val team1Score: Int,
        val team2Score: Int,
        val seasonId: String
) : IUiScreenItem
