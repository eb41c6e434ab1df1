/*
 * Immutable statistics item; gpSecond, gpThird and fastestLaps may be null, the remaining counts
 * may not.
 */
package com.tickaroo.kickerlib.ui.model.formulaone

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiF1Stats(
    val gpRaces: Int,
    val gpWon: Int,
    val gpSecond: Int?,
    val gpThird: Int?,
    val poles: Int,
    val fastestLaps: Int?
) : IUiScreenItem
