package com.tickaroo.kickerlib.core.model.advertisement;

/**
 * A place for an ad banner in a list; the ad holder fills it as its bundle says.
 */
public class KikAdBannerItem {

    private final KikAdBannerInfoBundle bundle;

    public KikAdBannerItem() {
        this(null);
    }

    public KikAdBannerItem(KikAdBannerInfoBundle bundle) {
        this.bundle = bundle;
    }

    public KikAdBannerInfoBundle getBundle() {
        return bundle;
    }
}
