/*
 * Wraps one nullable placement string as a screen item that can also sit in a grid.
 */
package com.tickaroo.kickerlib.uiv6.model.formulaone

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

data class KUiTeamWmInfo(
    val wmPlacement: String?) : IUiScreenItem, IUiScreenItemGrid {
}
