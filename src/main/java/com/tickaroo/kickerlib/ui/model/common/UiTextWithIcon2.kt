/*
 * Holds the data for a screen list item that shows a title with an optional subtitle, icon,
 * drawable, margins, ref and action.
 */
package com.tickaroo.kickerlib.ui.model.common

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.ui.model.R
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * title is the only property without a default, so callers must always pass it; marginTop may stay
 * null, while marginVertical falls back to the no-margin dimension.
 */
data class UiTextWithIcon2(
    val type: UiTextWithIcon2Type = UiTextWithIcon2Type.TENNIS,
    val title: String,
    val subTitle: String? = null,
    val icon: String? = null,
    val teamId: String? = null,
    val leagueId: String? = null,
    @DrawableRes val drawableRes: Int? = null,
    @DimenRes val marginTop: Int? = null,
    @DimenRes val marginVertical: Int = R.dimen.common_no_margin,
    val ref: IRef? = null,
    val action: IAction? = null,
    val forceHideIconGone: Boolean = false
) : IUiScreenItem {

    /**
     * The enum has a single constant, TENNIS, which is also the default for type.
     */
    enum class UiTextWithIcon2Type {
        TENNIS
    }
}
