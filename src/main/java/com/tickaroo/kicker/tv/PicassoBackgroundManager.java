/*
 * Holds the activity's leanback BackgroundManager, attached to the window in the constructor, and
 * feeds it bitmaps through one Picasso Target. updateBackgroundWithDelay debounces through a
 * main-looper Handler and then calls updateBackgroundWithOutDelay. That method loads the picture
 * at screen size into the Target, whose onBitmapLoaded sets the background.
 */
package com.tickaroo.kicker.tv;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.leanback.app.BackgroundManager;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Loads a picture with Picasso, scaled to the screen, and shows it as the activity's leanback
 * background. A delayed update replaces a pending one, so quick focus changes load only the last
 * picture.
 */
public class PicassoBackgroundManager {

    /**
     * In milliseconds, as postDelayed takes it; a URL that is replaced within 300 ms is never
     * loaded.
     */
    private static final long BACKGROUND_UPDATE_DELAY = 300;

    private final Activity activity;
    private final BackgroundManager backgroundManager;
    private final DisplayMetrics metrics = new DisplayMetrics();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The last scheduled update, cancelled when a newer one arrives; it stays set after running,
     * where removeCallbacks does nothing.
     */
    private Runnable pendingUpdate;

    // Picasso keeps only a weak reference to a Target, so it is held here.
    private final Target backgroundTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // The loaded bitmap replaces whatever background was shown before.
            backgroundManager.setBitmap(bitmap);
        }

        // A failed load leaves the previous background in place, and nothing is shown while
        // loading either.
        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    public PicassoBackgroundManager(Activity activity) {
        this.activity = activity;
        backgroundManager = BackgroundManager.getInstance(activity);
        // getInstance returns the activity's shared instance, which another holder may already
        // have attached; attach throws when called on an attached instance.
        if (!backgroundManager.isAttached()) {
            backgroundManager.attach(activity.getWindow());
        }
        // Screen size is read once here, and every load is resized to it, e.g. 1920x1080 on a
        // 1080p display.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    public void updateBackgroundWithDelay(final String url) {
        if (pendingUpdate != null) {
            handler.removeCallbacks(pendingUpdate);
        }
        pendingUpdate = new Runnable() {
            @Override
            public void run() {
                updateBackgroundWithOutDelay(url);
            }
        };
        // Example: calls for A at 0 ms and B at 100 ms remove A's runnable, and only B loads, at
        // 400 ms.
        handler.postDelayed(pendingUpdate, BACKGROUND_UPDATE_DELAY);
    }

    public void updateBackgroundWithOutDelay(String url) {
        // Picasso rejects an empty path; without a picture the background stays as it is.
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        // resize then centerCrop fills the whole screen, cutting off the overflow of the longer
        // side instead of leaving bars.
        Picasso.with(activity)
                .load(url)
                .resize(metrics.widthPixels, metrics.heightPixels)
                .centerCrop()
                .into(backgroundTarget);
    }
}
