/*
 * Maps the nested video-list feed into objects and turns each video into a list-row model.
 * KikVideosWrapper holds the outer object and KikVideos holds the array. getUiVideos walks that
 * array in order and builds one KUiRessortVideo per entry. The array must therefore be set, and
 * every entry needs a parseable date and a numeric id.
 */
package com.tickaroo.kickerlib.core.model.video;

import com.tickaroo.kicker.navigation.refs.VideoRef;
import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.kickerlib.uiv6.model.video.KUiRessortVideo;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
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

        /**
         * The videos as list rows (video centre): date read from the feed's date, 16:9 preview from imageModulForTv.
         */
        public List<KUiRessortVideo> getUiVideos() {
            final List<KUiRessortVideo> uiVideos = new ArrayList<>();
            for (final KikVideo video : videos) {
                // OffsetDateTime.parse takes an ISO-8601 time with an offset. toLocalDateTime
                // keeps the written wall-clock time and drops the offset, with no shift to the
                // device zone.
                final LocalDateTime date = OffsetDateTime.parse(video.getDate()).toLocalDateTime();
                // The id is parsed twice: as a long for the row and as an int for VideoRef, so an
                // id beyond int range throws. 16 / 9d is floating division, about 1.78, where 16 /
                // 9 would give 1.
                uiVideos.add(new KUiRessortVideo(Long.parseLong(video.getId()), video.getTitle(), date,
                        date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")), video.getImageModulForTv(),
                        video.getCategoryName(), video.getTeaser(), null, null, video.getHlsUrl(), null, false, 16 / 9d,
                        new VideoRef(Integer.parseInt(video.getId())), null, video.getPartner(), null, null, null, null));
            }
            return uiVideos;
        }
    }
}
