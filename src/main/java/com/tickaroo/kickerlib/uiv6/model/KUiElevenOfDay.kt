/*
 * Screen item for an eleven-of-the-day lineup, with optional players, ref and action, and a
 * display variant.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.match.KUiLineupPlayer

data class KUiElevenOfDay(
    val players: List<KUiLineupPlayer>? = null,
    val ref: IRef? = null,
    val action: IAction? = null,
    val type: UiElevenOfDayType = UiElevenOfDayType.NORMAL
) : IUiScreenItem {

    /**
     * Display variant of the item; the constructor defaults to NORMAL.
     */
    enum class UiElevenOfDayType {
        NORMAL,
        SMALL
    }
}
