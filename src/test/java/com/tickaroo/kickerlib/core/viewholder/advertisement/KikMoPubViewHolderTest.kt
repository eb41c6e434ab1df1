/*
 * Builds a row by hand, with a banner container that already holds a view plus a debug TextView,
 * and hands it to KikMoPubViewHolder. The test populates it with an empty KikAdBannerItem and
 * idles the main looper before counting the container's children.
 */
package com.tickaroo.kickerlib.core.viewholder.advertisement

import android.app.Activity
import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import com.tickaroo.kickerlib.core.R
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Without an ad to show (the ad service answers "no fill"), the holder empties its banner container: no earlier ad stays. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KikMoPubViewHolderTest {

    @Test
    fun noFillLeavesTheContainerEmpty() {
        // A set-up activity serves as context, so the row can be attached to a window.
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The TextView added first plays an earlier ad; the assertion passes only if
        // populateBanner removes it.
        val container = FrameLayout(context).apply { id = R.id.adBannerContainer; addView(TextView(context)) }
        val row = FrameLayout(context).apply {
            addView(container)
            // The row carries both ids, adBannerContainer and adDebugTextView, by which views in
            // it are found.
            addView(TextView(context).apply { id = R.id.adDebugTextView })
        }
        context.setContentView(row)
        KikMoPubViewHolder(row).populateBanner(KikAdBannerItem())
        // Runs the work posted to the main looper before the child count is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0, container.childCount)
    }
}
