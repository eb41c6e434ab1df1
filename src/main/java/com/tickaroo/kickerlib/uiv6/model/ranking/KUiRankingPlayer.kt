/*
 * A ranking row for one player: names, icon, rank and position as optional strings, a rank
 * movement, team data and an optional ref. The companion function turns a raw direction string
 * into the movement enum. areItemsTheSame matches two rows on their display fields.
 */
package com.tickaroo.kickerlib.uiv6.model.ranking

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiRankingPlayer(
    val firstName: String?,
    val surName: String?,
    val iconSmall: String?,
    val rank: String?,
    val rankDirection: RankingPlayerDirection,
    val positionShort: String?,
    val firstTeamColorInt: Int?,
    val teams: List<KUiRankingPlayerTeam>?,
    val ref: IRef?
) : IUiScreenItem {
    data class KUiRankingPlayerTeam(val name: String, val id: String?)

    enum class RankingPlayerDirection {
        UP,
        NEUTRAL,
        DOWN,
        NEW
    }

    companion object {
        /**
         * The input is lowercased before matching, so "UP" and "Up" both give UP; null or any
         * other text, such as "same", gives NEUTRAL.
         */
        fun direction(direction: String?): RankingPlayerDirection =
                when (direction?.toLowerCase()) {
                    "up" -> RankingPlayerDirection.UP
                    "down" -> RankingPlayerDirection.DOWN
                    "new" -> RankingPlayerDirection.NEW
                    else -> RankingPlayerDirection.NEUTRAL
                }
    }

    /**
     * This is true only for another KUiRankingPlayer. teams is compared by size alone, so lists
     * naming team "A" and team "B" still match, and ref is compared by runtime class alone.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem): Boolean {
        if (otherItem is KUiRankingPlayer) {
            return (otherItem.firstName == firstName &&
                    otherItem.surName == surName &&
                    otherItem.iconSmall == iconSmall &&
                    otherItem.rank == rank &&
                    otherItem.rankDirection == rankDirection &&
                    otherItem.positionShort == positionShort &&
                    otherItem.firstTeamColorInt == firstTeamColorInt &&
                    otherItem.teams?.size == teams?.size &&
                    otherItem.ref?.javaClass == ref?.javaClass)
        }
        return false
    }
}
