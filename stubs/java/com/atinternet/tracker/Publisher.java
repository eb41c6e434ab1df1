// Stand-in for the AT Internet tracker SDK, which no package registry serves. It holds only what
// TrackManager calls and records every hit in memory (Tracker.getSentHits()); nothing goes over the network.
package com.atinternet.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An ad (publisher campaign) whose impression or touch (click) is sent with the values set.
 */
public class Publisher {

    private final Tracker tracker;
    private final Map<String, Object> values = new LinkedHashMap<>();

    Publisher(Tracker tracker, String id) {
        this.tracker = tracker;
        values.put("id", id);
    }

    public Publisher setCampaignId(String campaignId) {
        values.put("campaignId", campaignId);
        return this;
    }

    public Publisher setCreation(String creation) {
        values.put("creation", creation);
        return this;
    }

    public Publisher setVariant(String variant) {
        values.put("variant", variant);
        return this;
    }

    public Publisher setFormat(String format) {
        values.put("format", format);
        return this;
    }

    public Publisher setGeneralPlacement(String generalPlacement) {
        values.put("generalPlacement", generalPlacement);
        return this;
    }

    public Publisher setDetailedPlacement(String detailedPlacement) {
        values.put("detailedPlacement", detailedPlacement);
        return this;
    }

    public Publisher setAdvertiserId(String advertiserId) {
        values.put("advertiserId", advertiserId);
        return this;
    }

    public Publisher setUrl(String url) {
        values.put("url", url);
        return this;
    }

    public void sendImpression() {
        tracker.send("publisher.impression", values);
    }

    public void sendTouch() {
        tracker.send("publisher.touch", values);
    }
}
