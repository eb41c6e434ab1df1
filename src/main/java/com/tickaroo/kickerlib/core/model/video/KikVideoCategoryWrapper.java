/*
 * Two nested holders keep the feed's key names as they stand, videoCategorie included.
 * getVideoCategories().getVideoCategorie() reaches the list, and each level is null when its key
 * is missing.
 */
package com.tickaroo.kickerlib.core.model.video;

import java.util.List;

/**
 * Video category feed: {"videoCategories": {"videoCategorie": [...]}}.
 */
public class KikVideoCategoryWrapper {

    KikVideoCategories videoCategories;

    public KikVideoCategories getVideoCategories() {
        return videoCategories;
    }

    public static class KikVideoCategories {

        List<KikVideoCategory> videoCategorie;

        public List<KikVideoCategory> getVideoCategorie() {
            return videoCategorie;
        }
    }
}
