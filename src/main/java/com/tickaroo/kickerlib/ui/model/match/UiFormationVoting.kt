/*
 * Immutable screen item for one formation in a vote, pairing its grid and title with its share as
 * a number and as ready-made text.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiFormationVoting(
    val elevenOfDayTeamGrid: String,
    val formationTitle: String,
    val formationVotingPercentage: Int,
    val formationVotingPercentageText: String,
    val isHighlight: Boolean
) : IUiScreenItem
