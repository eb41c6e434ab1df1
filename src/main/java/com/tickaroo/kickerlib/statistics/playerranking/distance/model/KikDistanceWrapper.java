/*
 * Adapts the distance feed to KikStatisticsModel by taking its players from the nested distance
 * object.
 */
package com.tickaroo.kickerlib.statistics.playerranking.distance.model;

import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsPlayer;

import java.util.List;

/**
 * Running-distance ranking feed: {"distance": {"players": [...]}}, longest distance first.
 */
public class KikDistanceWrapper extends KikStatisticsModel {

    KikDistance distance;

    public KikDistance getDistance() {
        return distance;
    }

    @Override
    public List<KikStatisticsPlayer> getPlayers() {
        // Null when the feed has no distance object; the adapter's orEmpty turns that into no
        // rows.
        return distance == null ? null : distance.getPlayers();
    }

    public static class KikDistance {

        List<KikStatisticsPlayer> players;

        public List<KikStatisticsPlayer> getPlayers() {
            return players;
        }
    }
}
