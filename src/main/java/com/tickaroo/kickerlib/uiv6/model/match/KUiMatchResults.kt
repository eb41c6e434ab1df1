/*
 * Score box data for one match. The current score is always set; the halftime score and the texts
 * are optional. Flags steer what the box shows and how its container is coloured. isNewerThan
 * compares two boxes by total goals only.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes

import com.tickaroo.kickerlib.uiv6.model.R

/**
 * Score box of a match. resultText is the kick-off time, or HTML text when the time is not
 * confirmed. The colours are resolved colour ints (both readers, PluginMatchResults and
 * MatchResultView, set them as they are), the sizes dimen resource ids; a null one keeps the view's own.
 */
data class KUiMatchResults(
    val currentHomeScore: Int,
    val currentGuestScore: Int,
    val halfTimeHomeScore: Int? = null,
    val halfTimeGuestScore: Int? = null,
    val resultText: String? = null,
    val halftimeResultText: String? = null,
    val timeConfirmed: Boolean = true,
    val displayResult: Boolean = true,
    val displayStateAsHalftime: Boolean = false,
    val displayResultAsHalftime: Boolean = false,
    val forceHalftimeText: Boolean = false,
    val forceBlackResultContainer: Boolean = false,
    val forceGreyResultContainer: Boolean = false,
    @ColorInt val resultTextColor: Int = Color.WHITE,
    @DimenRes val resultTextDimen: Int = R.dimen.k_textSize_match_result,
    @ColorInt val textTextColor: Int? = null,
    @DimenRes val textTextSizeDimen: Int? = null
) {

    // > 0: this score has more goals than other's (newer), 0: same goal count, < 0: fewer.
    fun isNewerThan(other: KUiMatchResults): Int {
        // Example: 2:1 against 1:1 gives 3 - 2 = 1, so newer. 1:2 against 2:1 gives 0 although the
        // scores differ. Halftime scores never count.
        return (currentHomeScore + currentGuestScore) - (other.currentHomeScore + other.currentGuestScore)
    }
}
