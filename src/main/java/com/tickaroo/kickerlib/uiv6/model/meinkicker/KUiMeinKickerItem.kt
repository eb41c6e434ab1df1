/*
 * List row for a team or league with text, an icon URL and an optional action; both touch flags
 * default to enabled.
 */
package com.tickaroo.kickerlib.uiv6.model.meinkicker

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemTouch

data class KUiMeinKickerItem(
    val text: String,
    val teamId: String?,
    val leagueId: String?,
    val iconUrl: String?,
    val action: IAction? = null,
    override val isMovable: Boolean = true,
    override val isSwipeDismissEnabled: Boolean = true,
) : IUiScreenItemTouch
