/*
 * Base of every ranking feed model; the adapter reads it only through getPlayers.
 */
package com.tickaroo.kickerlib.statistics.playerranking.model;

import java.util.List;

/**
 * A ranking feed: its players in ranking order.
 */
public abstract class KikStatisticsModel {

    public abstract List<KikStatisticsPlayer> getPlayers();
}
