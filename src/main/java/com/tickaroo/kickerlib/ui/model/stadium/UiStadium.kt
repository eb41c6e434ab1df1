/*
 * Holds a stadium's display data as a screen item; coordinates, spectator text and the sold-out
 * flag are optional.
 */
package com.tickaroo.kickerlib.ui.model.stadium

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiStadium(val name: String, val city: String?, var lat: Double? = null, var lng: Double? = null, var spectators: String? = null, val soldOut: Boolean? = false) : IUiScreenItem
