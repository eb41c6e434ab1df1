/*
 * List item holding the home and guest bench players; either side may be null.
 */
package com.tickaroo.kickerlib.ui.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.match.KUiLineupPlayer

data class UiBench(
    val home: List<KUiLineupPlayer>?,
    val guest: List<KUiLineupPlayer>?
): IUiScreenItem
