/*
 * Holds a sport's id and long display name as plain read-only fields.
 */
package com.tickaroo.kickerlib.model.sport;

public class KikSport {

    String id;
    String longName;

    public String getId() {
        return id;
    }

    public String getLongName() {
        return longName;
    }
}
