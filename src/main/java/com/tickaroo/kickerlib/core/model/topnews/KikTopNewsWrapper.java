/*
 * A two-level holder: the outer objects field holds a KikTopNews, whose four lists are kept as
 * read. A missing list is null rather than empty, so callers check each one before iterating.
 * Setters exist only for the outer object, documents and videos; slideshows and liveDocuments have
 * none.
 */
package com.tickaroo.kickerlib.core.model.topnews;

import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.document.KikLiveDocument;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.kickerlib.model.video.KikVideo;

import java.util.List;

/**
 * Ressort page feed: {"objects": {"documents": [...], "videos": [...], "slideshows": [...],
 * "liveDocuments": [...]}}; each list may be absent.
 */
public class KikTopNewsWrapper {

    KikTopNews objects;

    public KikTopNewsWrapper() {

    }

    public KikTopNews getObjects() {
        return objects;
    }

    public void setObjects(KikTopNews objects) {
        this.objects = objects;
    }

    public static class KikTopNews {

        List<KikDocument> documents;
        List<KikVideo> videos;
        List<KikSlideshow> slideshows;
        List<KikLiveDocument> liveDocuments;

        /**
         * Both public no-argument constructors leave every field null, so a wrapper built in code
         * holds only what its setters put in.
         */
        public KikTopNews() {

        }

        public List<KikDocument> getDocuments() {
            return documents;
        }

        public void setDocuments(List<KikDocument> documents) {
            this.documents = documents;
        }

        public List<KikVideo> getVideos() {
            return videos;
        }

        public void setVideos(List<KikVideo> videos) {
            this.videos = videos;
        }

        public List<KikSlideshow> getSlideshows() {
            return slideshows;
        }

        public List<KikLiveDocument> getLiveDocuments() {
            return liveDocuments;
        }
    }
}
