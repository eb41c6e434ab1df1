// Stand-in for play-services-ads' AdListener (no registry serves play-services-ads here): the callbacks an ad view
// reports its load result to.
package com.google.android.gms.ads;

public abstract class AdListener {

    public static final int ERROR_CODE_NO_FILL = 3;

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
