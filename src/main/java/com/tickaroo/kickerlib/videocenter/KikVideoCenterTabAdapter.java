/*
 * Pages through a KikVideoHashMap with one KikVideoListFragment per entry, titled by the entry's
 * key. setVideoHashMap must be called before pages or titles are requested.
 * getScreenPositionOfVideo remembers a position so that the page built at that map index
 * highlights that list entry.
 */
package com.tickaroo.kickerlib.videocenter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tickaroo.kickerlib.core.model.video.KikVideoHashMap;
import com.tickaroo.kickerlib.uiv6.model.video.KUiRessortVideo;
import com.tickaroo.kickerlib.videocenter.list.KikVideoListFragment;
import com.tickaroo.kickerlib.videocenter.list.KikVideoListFragmentBuilder;

import java.util.ArrayList;

public class KikVideoCenterTabAdapter extends FragmentPagerAdapter {

    private KikVideoHashMap.KikVideoPosition currentPosition;
    private KikVideoHashMap map;

    public KikVideoCenterTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return map == null ? 0 : map.getCount();
    }

    @Override
    public Fragment getItem(int position) {

        // The cast requires the map to hold ArrayLists, since the builder takes an ArrayList to
        // store in the arguments Bundle.
        final ArrayList<KUiRessortVideo> videos = (ArrayList<KUiRessortVideo>) map.getVideoListAtPosition(position);

        if (videos != null) {
            Fragment fragment = new KikVideoListFragmentBuilder(videos).build();

            // The highlight only reaches a page whose fragment is created after
            // getScreenPositionOfVideo stored the position.
            if (currentPosition != null && position == currentPosition.getMapPosition()) {
                ((KikVideoListFragment) fragment).setElementHighlighted(currentPosition.getListPosition());
            }
            return fragment;

        }

        // No fragment is returned when the map has no list at that position.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return map.getKeyAtPosition(position);
    }

    public void setVideoHashMap(KikVideoHashMap map) {
        this.map = map;
    }

    public KikVideoHashMap.KikVideoPosition getScreenPositionOfVideo(long videoId, int mapPosition) {
        currentPosition = map.getScreenPositionOfVideo(videoId, mapPosition);
        return currentPosition;
    }


}
