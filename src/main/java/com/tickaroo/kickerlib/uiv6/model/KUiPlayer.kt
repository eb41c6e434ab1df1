/*
 * Immutable screen item holding one player's display fields; only name is required, and every
 * other field may be null.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiPlayer(
    val firstName: String?,
    val name: String,
    val subline: CharSequence?,
    val number: Int?,
    val imageUrl: String?,
    val infoText: String?,
    val ref: IRef?
) : IUiScreenItem
