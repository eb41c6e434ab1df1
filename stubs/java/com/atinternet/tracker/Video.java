// Stand-in for the AT Internet tracker SDK, which no package registry serves. It holds only what
// TrackManager calls and records every hit in memory (Tracker.getSentHits()); nothing goes over the network.
package com.atinternet.tracker;

public class Video extends RichMedia {

    Video(MediaPlayer player, String name, int duration) {
        super(player, "video", name, duration);
    }

    /**
     * @param refreshRate seconds between progress updates
     */
    public void sendPlay(int refreshRate) {
        send("play", refreshRate);
    }
}
