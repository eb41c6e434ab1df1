/*
 * Unwraps the slideshow key; getSlideshow returns null when the answer has none.
 */
package com.tickaroo.kickerlib.core.model.slideshow;

import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;

/**
 * Slideshow feed: {"slideshow": {...}}.
 */
public class KikSlideshowWrapper {

    KikSlideshow slideshow;

    public KikSlideshow getSlideshow() {
        return slideshow;
    }
}
