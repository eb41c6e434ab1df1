package com.tickaroo.kickerlib.ui.model.tennis

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Texts of a tournament's facts, shown as they are.
 */
data class UiTennisTournamentInfo(
    val startDate: CharSequence?,
    val covering: CharSequence?,
    val prizeMoney: CharSequence?,
    val participantCountSingle: CharSequence?,
    val participantCountDouble: CharSequence?,
) : IUiScreenItem
