// Stand-in for the AT Internet tracker SDK, which no package registry serves. It holds only what
// TrackManager calls and records every hit in memory (Tracker.getSentHits()); nothing goes over the network.
package com.atinternet.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A played medium: name, duration (seconds, -1 for live), chapters and level2. Each action is
 * sent as a hit of type "<kind>.<action>".
 */
public abstract class RichMedia {

    private final MediaPlayer player;
    private final String kind;
    private final String name;
    private final int duration;
    private String chapter1;
    private String chapter2;
    private String chapter3;
    private int level2 = -1;

    RichMedia(MediaPlayer player, String kind, String name, int duration) {
        this.player = player;
        this.kind = kind;
        this.name = name;
        this.duration = duration;
    }

    public RichMedia setChapter1(String chapter1) {
        this.chapter1 = chapter1;
        return this;
    }

    public RichMedia setChapter2(String chapter2) {
        this.chapter2 = chapter2;
        return this;
    }

    public RichMedia setChapter3(String chapter3) {
        this.chapter3 = chapter3;
        return this;
    }

    public RichMedia setLevel2(int level2) {
        this.level2 = level2;
        return this;
    }

    public void sendPause() {
        send("pause", null);
    }

    public void sendStop() {
        send("stop", null);
    }

    public void sendMove() {
        send("move", null);
    }

    void send(String action, Integer refreshRate) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("player", player.getPlayerId());
        values.put("name", name);
        values.put("duration", duration);
        values.put("chapter1", chapter1);
        values.put("chapter2", chapter2);
        values.put("chapter3", chapter3);
        values.put("level2", level2);
        if (refreshRate != null) {
            values.put("refreshRate", refreshRate);
        }
        player.getTracker().send(kind + "." + action, values);
    }
}
