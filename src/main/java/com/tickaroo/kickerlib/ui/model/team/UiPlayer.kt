/*
 * Immutable screen item where name is required, image and ref may be null, and the three info
 * fields default to null.
 */
package com.tickaroo.kickerlib.ui.model.team

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiPlayer(
    val name: String,
    val image: String?,
    val info1: String? = null,
    val info2: String? = null,
    val info3: String? = null,
    val ref: IRef?) :
    IUiScreenItem
