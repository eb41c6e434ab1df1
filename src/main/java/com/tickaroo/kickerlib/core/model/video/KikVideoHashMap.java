/*
 * Groups videos by category name in a LinkedHashMap, so position n is the nth name first seen,
 * across all addVideoItems calls. The positional getters copy keys or values into a fresh list on
 * every call, so each call costs time in proportion to the number of categories.
 * getScreenPositionOfVideo pairs a category position with an index inside that category's list.
 */
package com.tickaroo.kickerlib.core.model.video;

import com.tickaroo.kickerlib.uiv6.model.video.KUiRessortVideo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The video centre's lists: one list per category name, in the order the names first appear.
 */
public class KikVideoHashMap {

    private final LinkedHashMap<String, ArrayList<KUiRessortVideo>> map = new LinkedHashMap<>();

    public void addVideoItems(List<KUiRessortVideo> videos) {
        for (final KUiRessortVideo video : videos) {
            // Example: categories A, B, A give {A:[v1, v3], B:[v2]}. A later call with B and C
            // appends to B and puts C at position 2. A null category name becomes a key of its
            // own.
            ArrayList<KUiRessortVideo> list = map.get(video.getCategoryName());
            if (list == null) {
                list = new ArrayList<>();
                map.put(video.getCategoryName(), list);
            }
            list.add(video);
        }
    }

    public int getCount() {
        return map.size();
    }

    public List<KUiRessortVideo> getVideoListAtPosition(int position) {
        // Throws IndexOutOfBoundsException outside 0 to getCount()-1. The list returned is the
        // stored one, so changing it changes the map.
        return new ArrayList<>(map.values()).get(position);
    }

    public String getKeyAtPosition(int position) {
        return new ArrayList<>(map.keySet()).get(position);
    }

    /**
     * Where the video with this id stands in the list at mapPosition; null if that list doesn't hold it.
     */
    public KikVideoPosition getScreenPositionOfVideo(long videoId, int mapPosition) {
        final List<KUiRessortVideo> videos = getVideoListAtPosition(mapPosition);
        for (int i = 0; i < videos.size(); i++) {
            // Ids are compared as longs; if an id appears twice in the list, the first match wins.
            if (videos.get(i).getId() == videoId) {
                return new KikVideoPosition(mapPosition, i);
            }
        }
        return null;
    }

    public static class KikVideoPosition {

        private final int mapPosition;
        private final int listPosition;

        KikVideoPosition(int mapPosition, int listPosition) {
            this.mapPosition = mapPosition;
            this.listPosition = listPosition;
        }

        public int getMapPosition() {
            return mapPosition;
        }

        public int getListPosition() {
            return listPosition;
        }
    }
}
