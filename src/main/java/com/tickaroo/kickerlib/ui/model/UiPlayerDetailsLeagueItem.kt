/*
 * Immutable screen item for one league row in a player's details box, holding display strings and
 * an icon; showDivider defaults to true.
 */
package com.tickaroo.kickerlib.ui.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiPlayerDetailsLeagueItem(
    val leagueName: String?,
    val matchesString: String?,
    val goalsString: String?,
    val icon: String?,
    val showDivider: Boolean = true,
    val ref: IRef? = null
) : IUiScreenItem
