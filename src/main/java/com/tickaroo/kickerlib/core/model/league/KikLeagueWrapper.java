/*
 * Filled from JSON by field reflection; getLeague returns null when the answer has no league
 * object.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.tickaroo.kickerlib.model.league.KikLeague;

/**
 * Conference feed: {"league": {..., "matches": {"matches": [...]}, "events": {"events": [...]}}}.
 */
public class KikLeagueWrapper {

    KikLeague league;

    public KikLeague getLeague() {
        return league;
    }
}
