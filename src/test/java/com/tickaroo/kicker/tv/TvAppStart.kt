/*
 * Runs the TV app from MainActivity under Robolectric with the Choreographer paused and the clock
 * moved by hand. start waits for the home rows, prints them, can click a card named by a property
 * and builds the activity its intent names; play fakes the media player for a VideoActivity.
 * settle lets time pass, and show prints the visible texts and saves a picture.
 */
package com.tickaroo.kicker.tv

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.ListRow
import com.tickaroo.kicker.tv.home.HomeFragment
import com.tickaroo.kicker.tv.video.VideoActivity
import com.tickaroo.kicker.tv.video.VideoViewWithCallback
import com.tickaroo.kickerlib.model.document.KikDocument
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow
import com.tickaroo.kickerlib.model.video.KikVideo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/**
 * The README's start of the TV app: its launcher activity in Robolectric against the feed server that
 * -Dkicker.tv.endpoint names (build/start-tv.sh starts the stand-in). Prints the home rows and cards, and with
 * -Dkicker.open=<card title> clicks that card and shows the screen it opens. A PNG of each screen goes to target/
 * where graphics are native.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class TvAppStart {

    @Test
    fun start() {
        // Frames come only as the clock moves, one each 16 ms, so screens with endless animations settle too.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The cast fails if the container holds another fragment.
        val home = main.fragmentManager.findFragmentById(R.id.homeFragmentContainer) as HomeFragment
        waitFor("the home rows") {
            // Each check moves the clock one 16 ms frame, so frames and delayed posts run.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            (home.adapter?.size() ?: 0) > 0 || main.findViewById<View>(R.id.errorView).visibility == View.VISIBLE
        }
        // Rows can arrive before images and animations are done.
        settle()
        val rows = (0 until (home.adapter?.size() ?: 0)).map { home.adapter.get(it) as ListRow }
        println("== Home screen: ${rows.size} rows")
        for (row in rows) {
            // One line per row: header name, then the card titles joined by " | ".
            println("-- ${row.headerItem.name}: " + (0 until row.adapter.size()).joinToString(" | ") { title(row.adapter.get(it)) })
        }
        show(main, "tv-home")

        // An unset property gives "", which ends the run after the home screen.
        val open = System.getProperty("kicker.open").orEmpty()
        if (open.isEmpty()) return
        // first throws if no card carries exactly that title.
        val row = rows.first { r -> (0 until r.adapter.size()).any { title(r.adapter.get(it)) == open } }
        // Calls the click handler directly with the matched card and its row, the other arguments
        // null.
        home.onItemClicked(null, (0 until row.adapter.size()).map { row.adapter.get(it) }.first { title(it) == open }, null, row)
        // Null if the click started nothing, which fails on the next line.
        val intent = shadowOf(main).nextStartedActivity
        println("== Clicked \"$open\": starts ${intent.component!!.className}")
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        settle()
        show(screen, "tv-" + screen.javaClass.simpleName)
        if (screen is VideoActivity) play(screen)
    }

    /**
     * Does the device's part for the stream the app hands its VideoView (Robolectric's player knows no stream by
     * itself): a player for any path, prepared and handed to the view's listener; it plays for [PLAY_MS]. Shows the
     * playing screen, then the screen once the video has ended (the autoplay countdown, where a next video comes).
     */
    private fun play(screen: VideoActivity) {
        // Every data source gets PLAY_MS of duration, so any stream path prepares.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(PLAY_MS, 0) }
        val videoView = shadowOf(screen.findViewById<VideoViewWithCallback>(R.id.videoView))
        // Without a path the view never got a stream, and the run stops here.
        val path = videoView.videoPath ?: return
        println("== Stream from the feed's XML: $path")
        val player = MediaPlayer().apply { setDataSource(path); prepare() }
        // Calls the listener the app set, as the view would once its player is ready.
        videoView.onPreparedListener.onPrepared(player)
        // 60 frames of 16 ms move the clock 960 ms, well inside the 3 s of playback.
        repeat(60) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) }
        println("== Playing: ${player.isPlaying}")
        show(screen, "tv-VideoActivity-playing")
        // settle moves the clock 300 × 16 ms = 4.8 s, past PLAY_MS, so the video ends before the
        // next picture.
        settle()
        show(screen, "tv-VideoActivity-ended")
    }

    private companion object {
        const val PLAY_MS = 3_000
    }

    private fun title(item: Any) = when (item) {
        is KikDocument -> item.title
        is KikVideo -> item.title
        is KikSlideshow -> item.title
        else -> item.toString()
    }

    /** Lets the feeds load and the animations run. */
    private fun settle() {
        // 4.8 s of clock and, with the 10 ms sleeps, 3 s of real time for the loading threads.
        repeat(300) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    /** Prints the texts on screen and, with native graphics, writes a PNG. */
    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName}, texts on screen:")
        fun walk(view: View) {
            // Skips hidden, fully transparent or off-screen views, and with them their children.
            if (!view.isShown || view.alpha == 0f || !view.getGlobalVisibleRect(android.graphics.Rect())) return
            if (view is TextView && view.text.isNotBlank()) println("   " + view.text.toString().replace("\n", " "))
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            // createBitmap throws for a zero width or height, so the root must have been laid out.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/$name.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== Picture: ${file.absolutePath}")
        }
    }
}
