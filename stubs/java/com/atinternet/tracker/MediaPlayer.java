// Stand-in for the AT Internet tracker SDK, which no package registry serves. It holds only what
// TrackManager calls and records every hit in memory (Tracker.getSentHits()); nothing goes over the network.
package com.atinternet.tracker;

/**
 * One player; the media it plays are added through its videos, live videos and audios.
 */
public class MediaPlayer {

    private final Tracker tracker;
    private final int playerId;

    MediaPlayer(Tracker tracker, int playerId) {
        this.tracker = tracker;
        this.playerId = playerId;
    }

    public Videos Videos() {
        return new Videos(this);
    }

    public LiveVideos LiveVideos() {
        return new LiveVideos(this);
    }

    public Audios Audios() {
        return new Audios(this);
    }

    Tracker getTracker() {
        return tracker;
    }

    int getPlayerId() {
        return playerId;
    }
}
