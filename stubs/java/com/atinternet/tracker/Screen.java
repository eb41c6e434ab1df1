// Stand-in for the AT Internet tracker SDK, which no package registry serves. It holds only what
// TrackManager calls and records every hit in memory (Tracker.getSentHits()); nothing goes over the network.
package com.atinternet.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A screen view: name, level2 and custom vars, sent by sendView().
 */
public class Screen {

    private final Tracker tracker;
    private final String name;
    private final CustomVars customVars = new CustomVars();
    private int level2 = -1;

    Screen(Tracker tracker, String name) {
        this.tracker = tracker;
        this.name = name;
    }

    public CustomVars CustomVars() {
        return customVars;
    }

    public Screen setLevel2(int level2) {
        this.level2 = level2;
        return this;
    }

    public void sendView() {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("name", name);
        values.put("level2", level2);
        values.put("customVars", customVars.asMap());
        tracker.send("screen", values);
    }
}
