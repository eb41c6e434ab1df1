/*
 * Immutable driver entry for screen lists; as a data class, two instances with identical fields
 * compare equal and share a hash code.
 */
package com.tickaroo.kickerlib.ui.model.formulaone

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiDriver(
    val id: String,
    val driverIcon: String?,
    val countryIcon: String?,
    val name: String,
    val countryName: String,
    val rank: Int,
    val won: Int,
    val points: Int,
    val isBig: Boolean,
    val ref: IRef?
) : IUiScreenItem
