/*
 * Implements KikStatisticsItem so it can sit among player rows in one list; it carries only its
 * bundle.
 */
package com.tickaroo.kickerlib.core.model.advertisement;

import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsPlayer;

/**
 * A place for an ad banner in a list; the ad holder fills it as its bundle says.
 */
public class KikAdBannerItem implements KikStatisticsItem {

    private final KikAdBannerInfoBundle bundle;

    /**
     * Leaves the bundle null, so readers of getBundle must handle null.
     */
    public KikAdBannerItem() {
        this(null);
    }

    public KikAdBannerItem(KikAdBannerInfoBundle bundle) {
        this.bundle = bundle;
    }

    public KikAdBannerInfoBundle getBundle() {
        return bundle;
    }

    @Override
    public KikStatisticsPlayer getPlayer() {
        return null;
    }
}
