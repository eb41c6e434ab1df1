/*
 * Wraps a player for the ranking list together with the display data the adapter reads: the rank
 * as ready text and showTeam for the team cell's visibility. All three values are fixed at
 * construction, so editRanks builds new items instead of changing old ones.
 */
package com.tickaroo.kickerlib.statistics.playerranking.model;

import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem;

/**
 * The row of one player: his rank, and whether his team is named (not in a list of one team's players).
 */
public class KikStatisticsPlayerItem implements KikStatisticsItem {

    private final KikStatisticsPlayer player;
    /**
     * Text such as "3." from editRanks, or null for rows from the adapter's getListItemsFromModel.
     */
    private final String rank;
    private final boolean showTeam;

    public KikStatisticsPlayerItem(KikStatisticsPlayer player, String rank, boolean showTeam) {
        this.player = player;
        this.rank = rank;
        this.showTeam = showTeam;
    }

    @Override
    public KikStatisticsPlayer getPlayer() {
        return player;
    }

    public String getRank() {
        return rank;
    }

    public boolean isShowTeam() {
        return showTeam;
    }
}
