/*
 * Supplies the slideshow pager with one SlideshowFragment per image, in list order. It records
 * each fragment it creates in a map keyed by position, and drops that entry when the pager
 * destroys the page. The activity reads the map to reach the fragment on screen.
 */
package com.tickaroo.kicker.tv.slideshow;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tickaroo.kickerlib.model.slideshow.KikSlideshowImage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This adapter is used to display image models with the relevant navigation.
 */
public class SlideshowAdapter extends FragmentStatePagerAdapter {

    private List<KikSlideshowImage> slideshowImageList;
    /**
     * Holds only the pages the pager currently keeps alive. getItem adds an entry and destroyItem
     * removes it.
     */
    private Map<Integer,SlideshowFragment> pageReferenceMap;

    public SlideshowAdapter(FragmentManager fm, List<KikSlideshowImage> images) {
        super(fm);
        slideshowImageList = images;
        pageReferenceMap = new HashMap<>();
    }

    @Override
    public Fragment getItem(int position) {
        // The index is passed 1-based for the page counter. Position 0 of 12 images shows as "1 /
        // 12".
        SlideshowFragment sf = SlideshowFragment.newInstance(slideshowImageList.get(position), (position + 1), slideshowImageList.size());

        //add slideshow fragment to manage item at position
        pageReferenceMap.put(position,sf);
        return sf;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Integer.valueOf makes sure the map key is removed by its value, matching the boxed key
        // stored in getItem.
        pageReferenceMap.remove(Integer.valueOf(position));
    }

    @Override
    public int getCount() {
        return slideshowImageList.size();
    }

   /**
    * Returns null for any position whose fragment is not currently in the map. The key handling in
    * the activity checks for that.
    */
   public SlideshowFragment getCurrentFragment(int position) {
      return pageReferenceMap.get(position);
    }
}
