// Stand-in for the DebugOverlay library, which no package registry serves. It holds only what
// TrackManager calls: instead of drawing an overlay window it writes each line to the log.
package com.hannesdorfmann.debugoverlay;

import android.content.Context;
import android.util.Log;

/**
 * Debug lines shown to the developer while the app runs.
 */
public class DebugOverlay {

    private static final String TAG = "DebugOverlay";
    private static DebugOverlay instance;

    private DebugOverlay() {
    }

    /**
     * One overlay for the whole application.
     */
    public static synchronized DebugOverlay with(Context context) {
        if (instance == null) {
            instance = new DebugOverlay();
        }
        return instance;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }
}
