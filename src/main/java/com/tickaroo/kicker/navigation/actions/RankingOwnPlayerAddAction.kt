/*
 * Immutable action for a player entry: the id and the ranking, position and category ids are
 * required, while the names, icon and both team fields may be null.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class RankingOwnPlayerAddAction(
    val id: String,
    val firstName: String?,
    val surName: String?,
    val iconSmall: String?,
    val team1Id: String?,
    val team1Name: String?,
    val team2Id: String?,
    val team2Name: String?,
    val rankingId: String,
    val positionId: String,
    val categoryId: String
) : IAction
