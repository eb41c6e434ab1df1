// Stand-in for the AT Internet tracker SDK, which no package registry serves. It holds only what
// TrackManager calls and records every hit in memory (Tracker.getSentHits()); nothing goes over the network.
package com.atinternet.tracker;

public class LiveVideos {

    private final MediaPlayer player;

    LiveVideos(MediaPlayer player) {
        this.player = player;
    }

    public LiveVideo add(String name) {
        return new LiveVideo(player, name);
    }
}
