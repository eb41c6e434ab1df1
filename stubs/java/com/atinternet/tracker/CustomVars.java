// Stand-in for the AT Internet tracker SDK, which no package registry serves. It holds only what
// TrackManager calls and records every hit in memory (Tracker.getSentHits()); nothing goes over the network.
package com.atinternet.tracker;

import java.util.Map;
import java.util.TreeMap;

public class CustomVars {

    private final Map<Integer, CustomVar> vars = new TreeMap<>();

    CustomVars() {
    }

    /**
     * Adds a custom var; a later one with the same id replaces the earlier.
     */
    public CustomVar add(int id, String value, CustomVar.CustomVarType type) {
        CustomVar customVar = new CustomVar(id, value, type);
        vars.put(id, customVar);
        return customVar;
    }

    /**
     * The vars by id, each value as "type:value" (e.g. "App:[kicker]").
     */
    Map<Integer, String> asMap() {
        Map<Integer, String> map = new TreeMap<>();
        for (CustomVar customVar : vars.values()) {
            map.put(customVar.id, customVar.type + ":" + customVar.value);
        }
        return map;
    }
}
