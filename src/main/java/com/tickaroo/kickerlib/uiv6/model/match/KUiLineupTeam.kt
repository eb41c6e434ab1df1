package com.tickaroo.kickerlib.uiv6.model.match

import androidx.annotation.ColorInt

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * One team's half of the lineup field; teamColor is a resolved colour.
 */
data class KUiLineupTeam(
    val isHomeTeam: Boolean,
    val shortName: String?,
    @ColorInt val teamColor: Int? = null,
    val players: List<KUiLineupPlayer>? = null
) : IUiScreenItem
