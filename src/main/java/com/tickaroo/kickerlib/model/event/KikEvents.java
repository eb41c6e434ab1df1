package com.tickaroo.kickerlib.model.event;

import java.util.List;

/**
 * A list of match events as the feeds wrap it: {"events": [...]}. Gson reads the list as an
 * ArrayList.
 */
public class KikEvents {

    List<KikEvent> events;

    public List<KikEvent> getEvents() {
        return events;
    }
}
