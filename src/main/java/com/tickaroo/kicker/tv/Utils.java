/*
 * Static helpers: the display height in pixels, and link removal by two case-insensitive regex
 * passes. For example, "<A HREF='x'>Tor</a >" becomes "Tor", while "<abbr>" is kept because "<a"
 * must be followed by whitespace or ">".
 */
package com.tickaroo.kicker.tv;

import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class Utils {

    private Utils() {
    }

    public static int getScreenHeight(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Removes the link tags ({@code <a ...>} and {@code </a>}) from HTML and keeps the linked text.
     */
    public static String removeHrefTags(String html) {
        return html.replaceAll("(?i)<a(\\s[^>]*)?>", "").replaceAll("(?i)</a\\s*>", "");
    }
}
