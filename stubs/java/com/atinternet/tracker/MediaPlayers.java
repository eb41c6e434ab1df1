// Stand-in for the AT Internet tracker SDK, which no package registry serves. It holds only what
// TrackManager calls and records every hit in memory (Tracker.getSentHits()); nothing goes over the network.
package com.atinternet.tracker;

public class MediaPlayers {

    private final Tracker tracker;
    private int lastPlayerId;

    MediaPlayers(Tracker tracker) {
        this.tracker = tracker;
    }

    public MediaPlayer add() {
        return new MediaPlayer(tracker, ++lastPlayerId);
    }
}
