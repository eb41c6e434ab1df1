/*
 * Carries win, draw and loss counts and percentages between a home and a guest team as an
 * immutable screen item, with every figure already formatted as a string.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Draw values, team names and both team colours may be null, while win, loss and match counts are
 * non-null.
 */
data class KUiOptaHeader(
    val homeTeamShortName: String?,
    val guestTeamShortName: String?,
    val homeTeamLongName: String?,
    val guestTeamLongName: String?,
    val winCount: String,
    val drawCount: String?,
    val lostCount: String,
    val winPercentage: String,
    val drawPercentage: String?,
    val lostPercentage: String,
    val matchCount: String,
    val circleSubtitle: String,
    @androidx.annotation.ColorInt val homeColorInt: Int?,
    @androidx.annotation.ColorInt val guestColorInt: Int?,
    val percentageValues: List<Float>,
    val percentageColors: List<Int> // colour ints
) : IUiScreenItem
