package com.tickaroo.kickerlib.core.model.video;

import com.tickaroo.kickerlib.model.video.KikVideo;

import java.util.List;

/**
 * Video list feed: {"videos": {"videos": [...]}}.
 */
public class KikVideosWrapper {

    KikVideos videos;

    public KikVideos getVideos() {
        return videos;
    }

    public static class KikVideos {

        List<KikVideo> videos;

        public List<KikVideo> getVideos() {
            return videos;
        }
    }
}
