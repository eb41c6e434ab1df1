/*
 * A value object for one player drawn on the lineup field. It is not a screen item itself and
 * travels inside a team's player list. Counts default to zero and flags to false, so a player
 * built from a name alone shows no event icons.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import androidx.annotation.ColorInt

import com.tickaroo.kickerlib.navigation.core.IRef

/**
 * A player on the lineup field. position is the field code (row = tens digit, column = units
 * digit); teamColor is a resolved colour. The event counts give the icons shown under the player.
 */
data class KUiLineupPlayer(
    val playerName: String?,
    val playerImage: String? = null,
    val playerRef: IRef? = null,
    val number: String? = null,
    val grade: String? = null,
    val floatGrade: String? = null,
    val useDecimalGrade: Boolean = false,
    val position: Int? = null,
    @ColorInt val teamColor: Int? = null,
    val teamId: String? = null,
    val teamImageUrl: String? = null,
    val captain: Boolean = false,
    val goals: Int = 0,
    val yellowCards: Int = 0,
    val redCards: Int = 0,
    val yellowRedCards: Int = 0,
    val substitutedIn: Boolean = false,
    val substitutedOut: Boolean = false,
    val injured: Boolean = false
) {
    /**
     * Plain accessors mirror the boolean flags, so callers read flags and counts in the same
     * style.
     */
    fun isCaptain() = captain
    /**
     * Each has-check is true from one event upward. For example, goals 0 gives false and goals 2
     * gives true, and a negative count counts as none.
     */
    fun hasGoals() = goals > 0
    fun hasYellow() = yellowCards > 0
    fun hasRed() = redCards > 0
    fun hasYellowRed() = yellowRedCards > 0
    fun wentIn() = substitutedIn
    fun wentOut() = substitutedOut
    fun isInjured() = injured
}
