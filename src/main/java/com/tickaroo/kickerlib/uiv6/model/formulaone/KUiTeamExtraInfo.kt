/*
 * Holds nullable team details, three strings and three counts, as a data class that serves as a
 * screen item and a grid item.
 */
package com.tickaroo.kickerlib.uiv6.model.formulaone

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

data class KUiTeamExtraInfo(
    val teamchef: String?,
    val mainsponsor: String?,
    val debuet: String?,
    val einsaetze: Int?,
    val gpWon: Int?,
    val polePositions: Int?) : IUiScreenItem, IUiScreenItemGrid {
}
