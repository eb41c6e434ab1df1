/*
 * Immutable event carrying the clicked UiRessortVideo to whoever handles the click; the
 * constructor stores the video unchecked, null included.
 */
package com.tickaroo.kickerlib.videocenter.events;

import com.tickaroo.kickerlib.ui.model.UiRessortVideo;

/**
 * Posted on the default EventBus when a row of a video list is clicked.
 */
public class KikVideoClickEvent {

    private final UiRessortVideo video;

    public KikVideoClickEvent(UiRessortVideo video) {
        this.video = video;
    }

    public UiRessortVideo getVideo() {
        return video;
    }
}
