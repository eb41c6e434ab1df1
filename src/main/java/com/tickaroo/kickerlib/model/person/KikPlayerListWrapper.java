/*
 * Serves as an empty Gson target, so the player list object's JSON members are skipped when
 * parsed.
 */
package com.tickaroo.kickerlib.model.person;

/**
 * The player list object of a team in the feeds. Read by Gson into {@link com.tickaroo.kickerlib.model.match.KikMatchTeam};
 * no field of it is read yet, so it keeps none.
 */
public class KikPlayerListWrapper {

    public KikPlayerListWrapper() {
    }
}
