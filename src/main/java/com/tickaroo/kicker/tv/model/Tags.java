/*
 * Shared string constants: keys for selected items, matches, standings and conference data, plus
 * the media base address.
 */
package com.tickaroo.kicker.tv.model;

public class Tags {
    public static final String SELECTED_ARTICLE_TAG = "selectedArticle";
    public static final String SELECTED_VIDEO_TAG = "selectedVideo";
    public static final String SELECTED_SLIDESHOW_TAG = "selectedSlideshow";

    public static final String MATCHES_TAG = "matches";
    public static final String STANDING_TAG = "standing";

    public static final String CONFERENCE_MATCHES_TAG = "conferenceMatches";
    public static final String CONFERENCE_EVENTS_TAG = "conferenceEvents";

    public static final String SELECTED_LIVE_DOCUMENT_TAG = "selectedLiveDocument";

    /**
     * Presenters prefix this to image paths that do not start with http by plain concatenation,
     * without adding a separator.
     */
    public static final String MEDIA_URL = "http://media.example";
}
