// Stand-in for the AT Internet tracker SDK, which no package registry serves. It holds only what
// TrackManager calls and records every hit in memory (Tracker.getSentHits()); nothing goes over the network.
package com.atinternet.tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide entry point; hands out one tracker per name.
 */
public class ATInternet {

    private static final ATInternet INSTANCE = new ATInternet();

    private final Map<String, Tracker> trackers = new HashMap<>();

    private ATInternet() {
    }

    public static ATInternet getInstance() {
        return INSTANCE;
    }

    public synchronized Tracker getTracker(String name) {
        Tracker tracker = trackers.get(name);
        if (tracker == null) {
            tracker = new Tracker(name);
            trackers.put(name, tracker);
        }
        return tracker;
    }
}
