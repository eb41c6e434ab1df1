/*
 * The common row type of a statistics list, so player rows and ad places share one list type.
 */
package com.tickaroo.kickerlib.core.interfaces;

import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsPlayer;

/**
 * A row of a statistics list; rows that show no player (the ad) have none.
 */
public interface KikStatisticsItem {

    KikStatisticsPlayer getPlayer();
}
