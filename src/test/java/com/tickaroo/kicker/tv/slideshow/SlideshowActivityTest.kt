/*
 * Drives SlideshowActivity under Robolectric against a local FeedServer that serves the entries of
 * the files map, then checks page texts, pagination, tracked screen hits and key handling. Each
 * test opens the activity with a KikSlideshow extra. It reads pages through page(), which advances
 * the main looper in 200 ms steps until the adapter's fragment reports its image loaded. The first
 * test adds the slideshow feed to files before opening. The error test leaves it out, so the load
 * fails and the error view appears.
 */
package com.tickaroo.kicker.tv.slideshow

import android.content.Intent
import android.os.Looper
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.atinternet.tracker.ATInternet
import com.google.gson.Gson
import com.tickaroo.kicker.tv.FeedServer
import com.tickaroo.kicker.tv.R
import com.tickaroo.kicker.tv.waitFor
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SlideshowActivityTest {

    /** A 1x1 BMP: all its bytes are below 0x80, so the feed server can serve it as a string. */
    private val image = listOf(66, 77, 58, 0, 0, 0, 0, 0, 0, 0, 54, 0, 0, 0, 40, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 24, 0,
        0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 127, 0).map { it.toChar() }.joinToString("")
    /**
     * Mutable so a test can add the slideshow feed entry; every image path serves the same bytes.
     */
    private val files = mutableMapOf("/media/1.bmp" to image, "/media/2.bmp" to image, "/media/3.bmp" to image)
    /**
     * The id 201 is the one the feed path dokId/201 carries, and the title Bilder is part of the
     * tracked screen name counted by hits().
     */
    private val slideshow = Gson().fromJson("""{"id": "201", "title": "Bilder", "header": "H", "imageModul": "/bg.png"}""", KikSlideshow::class.java)

    /**
     * setup() takes the activity through create, start and resume before the test reads its views.
     */
    private fun open() = Robolectric.buildActivity(SlideshowActivity::class.java,
        Intent().putExtra("selectedSlideshow", slideshow)).setup().get()

    /**
     * Sends a DOWN then an UP event through dispatchKeyEvent, so a handler acting on either phase
     * sees one full press. The source defaults to the D-pad; a gamepad button needs SOURCE_GAMEPAD
     * passed in.
     */
    private fun key(activity: SlideshowActivity, code: Int, source: Int = InputDevice.SOURCE_DPAD) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
        .forEach { activity.dispatchKeyEvent(KeyEvent(0, 0, it, code, 0, 0, -1, 0, 0, source)) }

    /**
     * Counts only screen hits with this exact name. The tracker comes from a shared instance, so
     * tests compare against a count taken before opening rather than against zero.
     */
    private fun hits() = ATInternet.getInstance().getTracker("kickerAndroidTracker").sentHits
        .count { it["type"] == "screen" && it["name"] == "slideshow: Bilder - Bildergalerie" }

    /** The loaded page at this position, running the clock on so the content fades in. */
    private fun page(activity: SlideshowActivity, position: Int): View {
        val pager = activity.findViewById<ViewPager>(R.id.slideshowPager)
        // Each round idles the main looper for 200 ms of clock time, which lets posted work and
        // fades advance. The adapter is cast as nullable because it may not be set yet.
        waitFor("page ${position + 1}") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            (pager.adapter as SlideshowAdapter?)?.getCurrentFragment(position)?.isImageLoaded == true
        }
        // After the wait, both the adapter and the fragment at this position exist, so the plain
        // cast and !! hold.
        return (pager.adapter as SlideshowAdapter).getCurrentFragment(position).view!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsThePagesAndTogglesTheText() = FeedServer(files).use { server ->
        val images = (1..3).joinToString { """{"url": "${server.url}/media/$it.bmp", "headline": "Bild $it", "text": "Text $it", "credit": "Foto $it"}""" }
        // Path for the slideshow id 201; without this entry the load fails, as the second test
        // relies on.
        files["/tv/SlideshowInfo/3/dokId/201.json"] = """{"slideshow": {"id": "201", "title": "Bilder", "images": [$images]}}"""
        val before = hits()
        val activity = open()

        val first = page(activity, 0)
        // The credit is shown with a circled C (U+24B8) in front. Pagination counts from 1, so
        // index 0 of 3 images reads "1 / 3".
        assertEquals(listOf("Bild 1", "Text 1", "\u24B8 Foto 1", "1 / 3"),
            listOf(R.id.headlineTextView, R.id.contentTextView, R.id.copyrightTextView, R.id.paginationTextView).map { first.text(it) })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.contentView).visibility)
        // Showing the first page tracks exactly one screen hit.
        assertEquals(before + 1, hits())

        // D-pad right moves the pager to index 1, which tracks a second hit.
        key(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        val second = page(activity, 1)
        assertEquals("Bild 2" to "2 / 3", second.text(R.id.headlineTextView) to second.text(R.id.paginationTextView))
        assertEquals(before + 2, hits())

        val fragment = (activity.findViewById<ViewPager>(R.id.slideshowPager).adapter as SlideshowAdapter).getCurrentFragment(1)
        assertFalse(fragment.contentIsHidden())
        // Centre hides the text and gamepad A shows it again, so both keys toggle the same state.
        key(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(fragment.contentIsHidden())
        key(activity, KeyEvent.KEYCODE_BUTTON_A, InputDevice.SOURCE_GAMEPAD)
        assertFalse(fragment.contentIsHidden())
    }

    @Test
    fun backLeavesAfterALoadError() = FeedServer(files).use {
        val activity = open()
        // With no feed entry on the server, the load ends in the error view.
        waitFor("the error view") { activity.findViewById<View>(R.id.errorView).visibility == View.VISIBLE }
        // Back from the error view finishes the activity instead of leaving it open.
        key(activity, KeyEvent.KEYCODE_BACK)
        assertTrue(activity.isFinishing)
    }
}
