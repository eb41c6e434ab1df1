// Stand-in for play-services-ads' PublisherAdView (an ad service is not rebuilt here): a view that loads nothing and
// reports no fill to its listener.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

public class PublisherAdView extends FrameLayout {

    private AdListener adListener;

    public PublisherAdView(Context context) {
        super(context);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /** There is no ad to load: the listener hears "no fill" on the main thread. */
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
        // Setting the listener reports no fill; play-services-ads reports only after loadAd.
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(AdListener.ERROR_CODE_NO_FILL));
    }
}
