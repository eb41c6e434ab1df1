/*
 * Immutable screen item for a player picture, with names, team, position and whether the player
 * can play.
 */
package com.tickaroo.kickerlib.ui.model.player

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiPlayerImage(
    val id: String,
    val name: String,
    val shortName: String,
    val teamName: String,
    val imageUrl: String,
    val position: Position,
    val canPlay: Boolean,
    val canPlayText: String?
) : IUiScreenItem {

    /**
     * Closed set of four field roles.
     */
    enum class Position {
        GOALKEEPER, DEFENDER, MIDFIELDER, STRIKER
    }

}
