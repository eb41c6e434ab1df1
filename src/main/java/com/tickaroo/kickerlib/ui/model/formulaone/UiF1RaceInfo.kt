/*
 * Immutable race-info item whose nullable fields stand for data that may be absent; computed flags
 * tell whether any field of a group is set.
 */
package com.tickaroo.kickerlib.ui.model.formulaone

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiF1RaceInfo(
    val isMarginale: Boolean,
    val trackImageUrl: String?,
    val trainingSessionStart: String?,
    val qualifyingSessionStart: String?,
    val raceSessionStart: String?,
    val place: String?,
    val rounds: Int?,
    val roundDistance: String?,
    val totalDinstance: String?,
    val curves: String?,
    val website: String?,
    val websiteRef: IRef?,
    val winnerLastYear: String?,
    val polePositionLastYear: String?,
    val fastestRoundLastYear: String?
) : IUiScreenItem {
    /**
     * True when any track field is non-null; websiteRef is not checked, so a ref without website
     * leaves this false.
     */
    val hasMinimumOneTrackInfo get() = place != null || rounds != null || roundDistance != null || totalDinstance != null || curves != null || website != null
    val hasMinimumOneRaceDateInfo get() = trainingSessionStart != null || qualifyingSessionStart != null || raceSessionStart != null
    /**
     * Each flag is recomputed on every access from the three fields.
     */
    val hasMinimumOneLastYearInfo get() = winnerLastYear != null || polePositionLastYear != null || fastestRoundLastYear != null
}
