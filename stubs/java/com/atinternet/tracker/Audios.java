// Stand-in for the AT Internet tracker SDK, which no package registry serves. It holds only what
// TrackManager calls and records every hit in memory (Tracker.getSentHits()); nothing goes over the network.
package com.atinternet.tracker;

public class Audios {

    private final MediaPlayer player;

    Audios(MediaPlayer player) {
        this.player = player;
    }

    /**
     * @param duration in seconds
     */
    public Audio add(String name, int duration) {
        return new Audio(player, name, duration);
    }
}
