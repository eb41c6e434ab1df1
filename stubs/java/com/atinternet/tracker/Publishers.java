// Stand-in for the AT Internet tracker SDK, which no package registry serves. It holds only what
// TrackManager calls and records every hit in memory (Tracker.getSentHits()); nothing goes over the network.
package com.atinternet.tracker;

public class Publishers {

    private final Tracker tracker;

    Publishers(Tracker tracker) {
        this.tracker = tracker;
    }

    public Publisher add(String id) {
        return new Publisher(tracker, id);
    }
}
