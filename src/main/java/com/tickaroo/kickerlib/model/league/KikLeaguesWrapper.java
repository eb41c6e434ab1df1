/*
 * Callers reach the KikLeague entries through two calls, getLeagues().getLeagues(), and either
 * returns null while its field is unset.
 */
package com.tickaroo.kickerlib.model.league;

import java.util.List;

/**
 * League list feed: {"leagues": {"leagues": [...]}}.
 */
public class KikLeaguesWrapper {

    KikLeagues leagues;

    public KikLeagues getLeagues() {
        return leagues;
    }

    public static class KikLeagues {

        List<KikLeague> leagues;

        public List<KikLeague> getLeagues() {
            return leagues;
        }
    }
}
