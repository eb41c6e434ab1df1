/*
 * Immutable data item for a text row with optional subtitle, icon name or drawable resource,
 * reference, action and team id; iconVisibility takes View visibility constants and alpha defaults
 * to fully opaque.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import android.view.View
import androidx.annotation.DrawableRes

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiTextWithIcon(
    val text: String,
    val subTitle: CharSequence? = null,
    val icon: String? = null,
    @DrawableRes val iconRes: Int = -1,
    val iconVisibility: Int = View.VISIBLE,
    val ref: IRef? = null,
    val action: IAction? = null,
    val teamId: String? = null,
    val alpha: Float = 1.0f
) : IUiScreenItem
