/*
 * Defers work on a view until it has a non-zero size. If the view has not been laid out yet, the
 * code registers a pre-draw listener that waits for a frame where the size is known, then removes
 * itself and runs the callback. Otherwise it runs the callback at once. afterDisplayTypeCalculated
 * also turns the larger dimension, in pixels, into a size bucket string and passes it to the
 * callback with the view.
 */
package com.tickaroo.kickerlib.imageloader.core

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

/**
 * The bucket comes from max(width, height). For example, a 200x50 view gives 200, which maps to
 * "xxl". A 45x30 view gives 45, which maps to "l". A 22x10 view gives 22, which maps to "s".
 */
inline fun <T : ImageView> T.afterDisplayTypeCalculated(crossinline f: (T, String) -> Unit) {
    if (width <= 0 && height <= 0) {
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener stays registered and is checked on every frame until one dimension
                // becomes positive.
                if (width > 0 || height > 0) {
                    // The listener removes itself before calling f, so f runs at most once per
                    // call. Returning true lets every frame draw normally.
                    viewTreeObserver.removeOnPreDrawListener(this)
                    val largestSize = if (width > height) width else height
                    val resolutionIdentifier =
                        when {
                            largestSize in 0..19 -> "xs"
                            largestSize in 20..24 -> "s"
                            largestSize in 25..29 -> "m"
                            largestSize in 30..59 -> "l"
                            largestSize in 60..139 -> "xl"
                            else -> "xxl"
                        }

                    f(this@afterDisplayTypeCalculated, resolutionIdentifier)
                }
                return true
            }
        })
    } else {
        // This branch runs only when at least one dimension is already positive. The bucketing
        // below must stay in step with the listener branch.
        val largestSize = if (width > height) width else height
        val resolutionIdentifier =
            when {
                largestSize in 0..19 -> "xs"
                largestSize in 20..24 -> "s"
                largestSize in 25..29 -> "m"
                largestSize in 30..59 -> "l"
                largestSize in 60..139 -> "xl"
                else -> "xxl"
            }
        f(this@afterDisplayTypeCalculated, resolutionIdentifier)
    }
}


/**
 * Follows the same deferral rule as afterDisplayTypeCalculated but computes no bucket, and f runs
 * with the view as receiver.
 */
inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
    if (width <= 0 && height <= 0) {
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (width > 0 || height > 0) {
                    viewTreeObserver.removeOnPreDrawListener(this)
                    f()
                }
                return true
            }
        })
    } else {
        f()
    }
}
