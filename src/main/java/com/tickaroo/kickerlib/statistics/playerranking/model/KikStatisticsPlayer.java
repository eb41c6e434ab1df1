/*
 * Holds one player's entry of a ranking feed. teamId decides containsOnlyOneTeam in the adapter,
 * and distance decides shared ranks in editRanks, which compares it by exact equality.
 */
package com.tickaroo.kickerlib.statistics.playerranking.model;

/**
 * A player of a statistics feed with his team, games (spiele) and running distance in km.
 */
public class KikStatisticsPlayer {

    String id;
    String longName;
    String teamId;
    String teamName;
    String spiele;
    /**
     * A primitive, so it reads 0.0 when never set.
     */
    double distance;

    public String getLongName() {
        return longName;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getSpiele() {
        return spiele;
    }

    public double getDistance() {
        return distance;
    }
}
