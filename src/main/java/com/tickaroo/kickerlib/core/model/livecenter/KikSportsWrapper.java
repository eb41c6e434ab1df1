/*
 * Two holders mirror the doubly nested key: the outer getSports returns KikSports, whose getSports
 * returns the list. Either level is null when its key is missing.
 */
package com.tickaroo.kickerlib.core.model.livecenter;

import com.tickaroo.kickerlib.model.sport.KikSport;

import java.util.List;

/**
 * Sports list feed: {"sports": {"sports": [...]}}.
 */
public class KikSportsWrapper {

    KikSports sports;

    public KikSports getSports() {
        return sports;
    }

    public static class KikSports {

        List<KikSport> sports;

        public List<KikSport> getSports() {
            return sports;
        }
    }
}
