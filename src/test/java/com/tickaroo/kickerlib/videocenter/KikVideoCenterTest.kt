/*
 * Drives the video centre of ListRowExampleScreensActivity against a local FeedServer serving the
 * "lib" feed, which use closes after each test. The first test waits for the tab adapter and
 * checks the tab titles and the video ids handed to each tab's fragment arguments. It then clicks
 * a rendered row and collects the posted KikVideoClickEvent. The second test replaces the video
 * list with an empty object, calls the presenter directly and captures the error it reports to the
 * view.
 */
package com.tickaroo.kickerlib.videocenter

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kicker.tv.FeedServer
import com.tickaroo.kicker.tv.stubFeed
import com.tickaroo.kicker.tv.waitFor
import com.tickaroo.kickerlib.example.ListRowExampleScreensActivity
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.delegates.views
import com.tickaroo.kickerlib.uiv6.model.video.KUiRessortVideo
import com.tickaroo.kickerlib.videocenter.events.KikVideoClickEvent
import de.greenrobot.event.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h1200dp")
class KikVideoCenterTest {

    /**
     * EventBus finds onEvent by its name, so this plain class can register and collect the clicked
     * titles.
     */
    class Clicks {
        val videos = mutableListOf<String>()
        fun onEvent(event: KikVideoClickEvent) { videos += event.video.title }
    }

    @Test
    fun videoCentreListsNewestFirstAndPostsClicks() = FeedServer(stubFeed("lib")).use {
        val activity = Robolectric.buildActivity(ListRowExampleScreensActivity::class.java).setup().visible().get()
        waitFor("the video tabs") { activity.videoPager.adapter != null }

        // "Aktuelle Videos" (the 20 newest of 22), then the categories by orderBy: Südliga 1, Nordliga 2, Pokal 3
        assertEquals(listOf("Aktuelle Videos", "Südliga", "Nordliga", "Pokal"), (0 until activity.tabAdapter.count).map { activity.tabAdapter.getPageTitle(it) })
        val top = activity.tabAdapter.getItem(0).requireArguments().getSerializable("videos") as List<*>
        // The feed holds ids 401 to 422; the first tab gets the 20 newest, 422 down to 403.
        assertEquals((422 downTo 403).map { it.toLong() }, top.map { (it as KUiRessortVideo).id })
        val nordliga = activity.tabAdapter.getItem(2).requireArguments().getSerializable("videos") as List<*>
        // Nordliga gets every third id from the top: 422, 419, … 401.
        assertEquals((422 downTo 401 step 3).map { it.toLong() }, nordliga.map { (it as KUiRessortVideo).id })

        // the first tab's rows on screen, newest first; a click is posted on the EventBus
        val list = views(activity.videoPager).filterIsInstance<RecyclerView>().first()
        waitFor("the video rows") { list.childCount > 0 }
        val titles = (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.video_title).text.toString() }
        assertEquals(listOf("Analyse 22", "Das Interview 21", "Highlights 20"), titles)
        // Registered just before the click and unregistered right after, because the default bus
        // is shared across the whole process.
        val clicks = Clicks().also { EventBus.getDefault().register(it) }
        list.getChildAt(1).performClick()
        EventBus.getDefault().unregister(clicks)
        assertEquals(listOf(titles[1]), clicks.videos)
    }

    @Test
    fun feedWithoutVideoListShowsError() = FeedServer(stubFeed("lib") + mapOf("/lib/videocenter/videos.json" to "{\"videos\": {}}")).use {
        val activity = Robolectric.buildActivity(ListRowExampleScreensActivity::class.java).setup().get()
        val errors = mutableListOf<Exception>()
        // Delegates everything to the activity except showError, which records the exception.
        val view = object : KikVideoCenterView by activity {
            override fun showError(e: Exception, pullToRefresh: Boolean) { errors += e }
        }
        KikVideoCenterPresenter(activity, view).loadVideoList(activity, true)
        waitFor("the error") { errors.isNotEmpty() }
        assertEquals("Keine Videos verf\u00fcgbar", errors.single().message)
    }
}
