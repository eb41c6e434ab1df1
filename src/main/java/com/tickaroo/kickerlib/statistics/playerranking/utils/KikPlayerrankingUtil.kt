/*
 * Turns ranking rows into rows with rank labels by matching each row's player to its place in the
 * feed's player list.
 */
package com.tickaroo.kickerlib.statistics.playerranking.utils

import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsPlayer
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsPlayerItem

object KikPlayerrankingUtil {

    /**
     * Gives each player row its rank, its player's place in [players] (1 for the first); with [sameValueSameRank] a
     * player whose distance equals the one before him shares that one's rank. A [teamSpecific] list names no team.
     * Rows without a player (the ad) stay as they are.
     */
    fun editRanks(
        items: List<KikStatisticsItem>,
        players: List<KikStatisticsPlayer>?,
        sameValueSameRank: Boolean,
        teamSpecific: Boolean
    ): List<KikStatisticsItem> {
        val ranking = players.orEmpty()
        return items.map { item ->
            val player = item.player ?: return@map item
            // indexOf matches the same instance, since KikStatisticsPlayer does not override
            // equals. A player missing from players gives -1 and the label "0.".
            var place = ranking.indexOf(player)
            // Walks back over equal distances. For example, distances 12.1, 11.5, 11.5, 10.9 give
            // 1., 2., 2., 4.; without sameValueSameRank they give 1., 2., 3., 4.
            while (sameValueSameRank && place > 0 && ranking[place - 1].distance == player.distance) place--
            KikStatisticsPlayerItem(player, "${place + 1}.", !teamSpecific)
        }
    }
}
