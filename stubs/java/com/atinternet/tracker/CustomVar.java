// Stand-in for the AT Internet tracker SDK, which no package registry serves. It holds only what
// TrackManager calls and records every hit in memory (Tracker.getSentHits()); nothing goes over the network.
package com.atinternet.tracker;

public class CustomVar {

    public enum CustomVarType {
        App
    }

    final int id;
    final String value;
    final CustomVarType type;

    CustomVar(int id, String value, CustomVarType type) {
        this.id = id;
        this.value = value;
        this.type = type;
    }
}
