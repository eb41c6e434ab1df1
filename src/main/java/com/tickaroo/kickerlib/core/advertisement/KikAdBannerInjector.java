/*
 * A lazily created single instance returned by getInstance. injectPresenterDynamic wraps a
 * KikAdBannerInfoBundle in a KikAdBannerItem inside the caller's list, so ad rows travel as
 * ordinary list items.
 */
package com.tickaroo.kickerlib.core.advertisement;

import android.content.Context;

import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;

import java.util.List;

import dagger.ObjectGraph;

/**
 * Puts ad banners into lists.
 */
public class KikAdBannerInjector {

    private static KikAdBannerInjector instance;

    public static KikAdBannerInjector getInstance(ObjectGraph objectGraph) {
        if (instance == null) {
            instance = new KikAdBannerInjector();
        }
        return instance;
    }

    /**
     * Puts the banner the bundle describes at the head of the list.
     */
    public void injectPresenterDynamic(KikAdBannerInfoBundle bundle, List<Object> items, Context context) {
        // Example: [a, b] becomes [banner, a, b], shifting every position by one. The list must
        // accept additions; fixed-size or unmodifiable lists throw.
        items.add(0, new KikAdBannerItem(bundle));
    }
}
