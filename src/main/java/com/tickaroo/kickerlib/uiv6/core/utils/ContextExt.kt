/*
 * Context helpers: one decides whether dark mode is active, and the other estimates the pixel
 * width a view gets, split between the main and side pane when the marginal layout is used.
 */
package com.tickaroo.kickerlib.uiv6.core.utils

import android.content.Context
import android.content.res.Configuration

import androidx.appcompat.app.AppCompatDelegate

fun Context.isDarkModeEnabled(): Boolean {
    return when {
        AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES -> true
        AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO -> false
        else -> {
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
        }
    }
}

fun Context.guessScreenWidth(isMainView: Boolean): Int {
    var screenWidth = resources.displayMetrics.widthPixels
    if (ViewStyleHelper.instance.useMarginal) {
        // The division happens first, so a width of 1080 gives 720 for the main view and 360 for
        // the side view.
        screenWidth = if (isMainView) screenWidth / 3 * 2 else screenWidth / 3
    }
    return screenWidth
}
