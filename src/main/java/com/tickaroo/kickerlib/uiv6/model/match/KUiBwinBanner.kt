/*
 * Holds one odds banner: a text with its own ref and, for home, draw and guest, a team label, odd
 * string and ref, plus optional click and show tracking actions. Defaults for module ID, banner
 * state, divider and item style let one object serve as screen, ressort, grid and banner item.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import android.text.SpannableString

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiBannerItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiBannerItem.BannerState
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiRessortItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemStyle
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * Every constructor field is nullable or defaulted, so an instance built with no arguments is
 * valid; state is a var and can change after construction.
 */
data class KUiBwinBanner(
    val text: SpannableString? = null,
    val textRef: IRef? = null,
    val homeTeam: String? = null,
    val homeOdd: String? = null,
    val homeRef: IRef? = null,
    val drawTeam: String? = null,
    val drawOdd: String? = null,
    val drawRef: IRef? = null,
    val guestTeam: String? = null,
    val guestOdd: String? = null,
    val guestRef: IRef? = null,
    val clickTrackAction: IAction? = null, // optional
    val showTrackAction: IAction? = null, // optional
    override val moduleId: Int = 0, // optional
    override var state: BannerState = BannerState.SUCCESS, // optional
    override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone, // optional
    override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleNoPadding // optional
) : IUiScreenItem, IUiRessortItem, IUiScreenItemGrid, IUiBannerItem {

    override val hideInTipMode: Boolean = false

    /**
     * Declared in the body, so copy, equals and hashCode ignore it, and a copy starts visible
     * again.
     */
    override var isVisible: Boolean = true

    /**
     * Brace-wrapped tokens kept as compile-time constants; no code here reads them.
     */
    companion object {
        const val REPLACE_RESULT_ODDS = "{resultOdds}"
        const val REPLACE_RESULT_IDS = "{resultIds}"
        const val REPLACE_GAME_IDS = "{gameIds}"
        const val REPLACE_TIMESTAMP = "{timestamp}"
    }
}
