// Stand-in for the AT Internet tracker SDK, which no package registry serves. It holds only what
// TrackManager calls and records every hit in memory (Tracker.getSentHits()); nothing goes over the network.
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A named tracker with its configuration. Every hit sent through its screens, publishers and
 * players is kept in order as a map: "type" (e.g. "screen", "publisher.impression",
 * "video.play"), "tracker", "site" and the hit's own values.
 */
public class Tracker {

    private final String name;
    private final Map<String, Object> config = new HashMap<>();
    private final List<Map<String, Object>> sentHits = new ArrayList<>();

    Tracker(String name) {
        this.name = name;
    }

    /**
     * Merges the given values into the configuration, then runs the callback, if any.
     */
    public void setConfig(Map<String, Object> configuration, Runnable onConfigured) {
        synchronized (config) {
            config.putAll(configuration);
        }
        if (onConfigured != null) {
            onConfigured.run();
        }
    }

    public Screens Screens() {
        return new Screens(this);
    }

    public Publishers Publishers() {
        return new Publishers(this);
    }

    public MediaPlayers Players() {
        return new MediaPlayers(this);
    }

    /**
     * The hits sent so far, oldest first.
     */
    public synchronized List<Map<String, Object>> getSentHits() {
        return new ArrayList<>(sentHits);
    }

    synchronized void send(String type, Map<String, Object> values) {
        Map<String, Object> hit = new LinkedHashMap<>();
        hit.put("type", type);
        hit.put("tracker", name);
        synchronized (config) {
            hit.put("site", config.get("site"));
        }
        hit.putAll(values);
        sentHits.add(Collections.unmodifiableMap(hit));
    }
}
