/*
 * A single shootout kick, marked missed, scored or still to come, with optional score text.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiTickerHeaderPenaltyShot(
    val state: State,
    val score: String?
) : IUiScreenItem {

    enum class State {
        MISS,
        HIT,
        UPCOMING
    }
}
