/*
 * Immutable action holding three required string ids: player, ranking and position.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class RankingOwnPlayerDeleteAction(
    val playerId: String,
    val rankingId: String,
    val positionId: String
) : IAction
