/*
 * Adds Context and Configuration helpers for resource values, screen size, status bar height and
 * density-based unit conversion.
 */
package com.tickaroo.kickerlib.kotlin

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.util.TypedValue
import android.view.WindowManager

fun Context.getFloatRes(resId: Int): Float {
    val v = TypedValue()
    // Passing true resolves resource references, so an alias is followed to the underlying float.
    resources.getValue(resId, v, true)
    return v.float
}

/**
 * Width in pixels, queried from the window service's default display on every read.
 */
val Context.displayWidth
    get() = let {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = wm.defaultDisplay
        val outPt = Point()
        dm.getSize(outPt)
        outPt.x
    }

val Context.displayHeight
    get() = let {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = wm.defaultDisplay
        val outPt = Point()
        dm.getSize(outPt)
        outPt.y
    }

/**
 * Looks up the platform dimension by name. When the lookup returns 0 (not found), the height is 0.
 */
val Context.statusBarHeight
    get() = let {
        var statusBarHeight: Int
        val resourceId = resources.getIdentifier("status_bar_height", "dimen",
                "android")
        statusBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        statusBarHeight
    }

fun Context.dimen(resource: Int): Int = resources.getDimensionPixelSize(resource)

/**
 * Truncates rather than rounds. With density 1.5, dip(3) gives 4.5, which becomes 4. With density
 * 2.0, dip(10) gives 20.
 */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()

/**
 * scaledDensity includes the user's font scale, so results grow with larger system text.
 */
fun Context.sp(value: Int): Int = (value * resources.displayMetrics.scaledDensity).toInt()

fun Context.sp(value: Float): Int = (value * resources.displayMetrics.scaledDensity).toInt()

val Context.configuration: Configuration
    get() = resources.configuration

/**
 * Compares raw orientation codes. For any value other than 1 or 2, both portrait and landscape are
 * false.
 */
val Configuration.portrait: Boolean
    get() = orientation == 1

val Configuration.landscape: Boolean
    get() = orientation == 2
