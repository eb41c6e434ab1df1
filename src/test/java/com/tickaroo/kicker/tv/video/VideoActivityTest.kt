/*
 * Runs VideoActivity under Robolectric against a FeedServer that serves the video's XML, which
 * carries the stream URL, and in the first test the next-video JSON. prepare() waits for the
 * activity to give its VideoViewWithCallback a path, registers media info for that path and
 * prepares a MediaPlayer on it. It then calls the view's prepared listener, as the platform would.
 * The first test checks the path, a play hit and the autoplay countdown after completion. The
 * second records uncaught exceptions and Timber throwables and restores both hooks in finally.
 */
package com.tickaroo.kicker.tv.video

import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import com.atinternet.tracker.ATInternet
import com.google.gson.Gson
import com.tickaroo.kicker.tv.FeedServer
import com.tickaroo.kicker.tv.R
import com.tickaroo.kicker.tv.waitFor
import com.tickaroo.kickerlib.model.video.KikVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class VideoActivityTest {

    /**
     * The activity is expected to set this URL as the VideoView path unchanged.
     */
    private val stream = "http://localhost/hls/301/master.m3u8"
    /**
     * The stream URL sits in token/hlsUrlWithAuth, where the activity reads it from the fetched
     * XML.
     */
    private val xml = "<video><token><hlsUrlWithAuth>$stream</hlsUrlWithAuth></token></video>"
    /**
     * One next video; its title and teaser are what the countdown view must show.
     */
    private val next = """{"videos": {"videos": [{"id": "302", "title": "Stimmen", "teaser": "Nach dem Spiel", "imageModulForTv": "/2.png", "livestream": "0"}]}}"""
    /**
     * Id 301 matches the served feed paths, and id plus title form the tracked name "video_301:
     * Tore".
     */
    private val video = Gson().fromJson("""{"id": "301", "title": "Tore", "imageModulForTv": "/1.png", "livestream": "0", "categoryName": "Liga"}""", KikVideo::class.java)

    private fun open() = Robolectric.buildActivity(VideoActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), VideoActivity::class.java).putExtra("selectedVideo", video)).setup().get()

    /** Plays the path the VideoView was given, as the platform does once the stream is prepared. */
    private fun prepare(activity: VideoActivity): MediaPlayer {
        val videoView = shadowOf(activity.findViewById<VideoViewWithCallback>(R.id.videoView))
        // A path appears only once the activity has fetched the XML and read the stream from it.
        waitFor("the stream") { videoView.videoPath != null }
        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // it. This one registers a 90 000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(videoView.videoPath), ShadowMediaPlayer.MediaInfo(90_000, 0))
        return MediaPlayer().apply {
            setDataSource(videoView.videoPath)
            prepare()
            // Calls the listener the activity itself set on the view, so its prepared handling
            // runs against this player.
            videoView.onPreparedListener.onPrepared(this)
        }
    }

    /**
     * Filters by hit type and this video's name, so play events can be counted.
     */
    private fun hits(type: String) = ATInternet.getInstance().getTracker("kickerAndroidTracker").sentHits
        .filter { it["type"] == type && it["name"] == "video_301: Tore" }

    @Test
    fun playsTheStreamTracksItAndCountsDownToTheNextVideo() = FeedServer(mapOf(
        "/video/vod/2233/301.xml" to xml, "/tv/VideoInfoNext/3/vidid/301.json" to next)).use { server ->
        val playsBefore = hits("video.play").size
        val activity = open()
        val player = prepare(activity)
        assertEquals(stream, shadowOf(activity.findViewById<VideoViewWithCallback>(R.id.videoView)).videoPath)
        assertEquals(playsBefore + 1, hits("video.play").size)

        // The countdown needs the next-video data, so the test first waits for the server to have
        // seen that request.
        waitFor("the next video") { server.requested.contains("/tv/VideoInfoNext/3/vidid/301.json") }
        waitFor("the countdown") {
            // Completion is fired again on every round, so one that arrives before the next-video
            // data is handled is retried until the countdown shows.
            shadowOf(player).invokeCompletionListener()
            activity.findViewById<View>(R.id.autoplay_container).visibility == View.VISIBLE
        }
        assertEquals("Stimmen", activity.findViewById<TextView>(R.id.autoplay_title).text.toString())
        assertEquals("Nach dem Spiel", activity.findViewById<TextView>(R.id.autoplay_teaser).text.toString())
    }

    @Test
    fun aFailingNextVideoRequestLeavesTheScreenRunning() = FeedServer(mapOf("/video/vod/2233/301.xml" to xml)).use {
        // An exception reaching the main thread's handler ends the app on a device; here it is recorded.
        val main = Thread.currentThread()
        // Kept so it can be put back in finally for the tests that follow.
        val platform = main.uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        // Replaces the handler so an exception reaching the main thread is collected instead of
        // ending the run.
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        val logged = mutableListOf<Throwable>()
        // Keeps only the throwables passed to logging; plain messages are ignored.
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { t?.let { logged += it } }
        }
        Timber.plant(tree)
        try {
            val activity = open()
            prepare(activity)
            // Either signal ends the wait. A logged throwable with no recorded crash means the
            // failure was handled.
            waitFor("the failed next-video request") { logged.isNotEmpty() || crashes.isNotEmpty() }
            assertEquals(emptyList<Throwable>(), crashes)
            assertFalse(activity.isFinishing)
        } finally {
            // Restored in finally, so a failed assertion still leaves the handler and the Timber
            // forest as they were.
            main.uncaughtExceptionHandler = platform
            Timber.uproot(tree)
        }
    }
}
