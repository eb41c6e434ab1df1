// Stand-in for the AT Internet tracker SDK, which no package registry serves. It holds only what
// TrackManager calls and records every hit in memory (Tracker.getSentHits()); nothing goes over the network.
package com.atinternet.tracker;

public class LiveVideo extends RichMedia {

    LiveVideo(MediaPlayer player, String name) {
        super(player, "liveVideo", name, -1);
    }

    public void sendPlay() {
        send("play", null);
    }
}
