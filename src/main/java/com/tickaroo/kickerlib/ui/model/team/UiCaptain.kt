/*
 * Immutable data holder that can be used as a screen item; equality and copying come from its four
 * fields.
 */
package com.tickaroo.kickerlib.ui.model.team

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiCaptain(
    val title: String,
    val subTitle: String?,
    val image: String,
    val ref: IRef? = null) :
    IUiScreenItem
