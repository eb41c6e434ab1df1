/*
 * Acts as a console runner rather than a checked test: there are no assertions, only printed
 * output. It starts the activity with an optional match id from a system property. It polls the
 * main looper until the video list and the distance ranking both have rows, or ten seconds pass,
 * then prints what is on screen.
 */
package com.tickaroo.kickerlib.example

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.statistics.playerranking.distance.KikStatisticDistanceFragment
import com.tickaroo.kickerlib.ui.delegates.views
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Start command of the library screens' example: starts ListRowExampleScreensActivity against the feed server
 * (KikRequests' kik_api_endpoint, or -Dkicker.lib.endpoint), prints the video centre's tabs and the rows of the
 * first, clicks a video, and prints the distance ranking (of the league, or of the match -Dkicker.example.match names).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h1200dp")
class ListRowExampleScreensStart {

    /**
     * Keeps the TextViews among views(view) that are visible and have non-blank text, joined with
     * " | "; a row with none gives an empty string.
     */
    private fun texts(view: View) = views(view).filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE && it.text.isNotBlank() }.joinToString(" | ") { it.text }

    /**
     * Each round idles the main looper, then sleeps 20 ms so work off the main thread can go on.
     * After 10 s it returns even if done() is still false, so the printing may find empty lists.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun start() {
        // With the property unset the extra is null, and the ranking label below names the league
        // and season instead of a match.
        val intent = Intent().putExtra(ListRowExampleScreensActivity.EXTRA_MATCH_ID, System.getProperty("kicker.example.match"))
        val activity = Robolectric.buildActivity(ListRowExampleScreensActivity::class.java, intent).setup().visible().get()
        // A lambda, so each poll looks the list up again; the pager may add its RecyclerView only
        // later.
        val videoList = { views(activity.videoPager).filterIsInstance<RecyclerView>().firstOrNull() }
        // single() throws unless exactly one distance fragment and one RecyclerView in it exist
        // right after setup.
        val ranking = views(activity.supportFragmentManager.fragments.filterIsInstance<KikStatisticDistanceFragment>().single().requireView())
            .filterIsInstance<RecyclerView>().single()
        idleUntil { (videoList()?.childCount ?: 0) > 0 && ranking.childCount > 0 }

        val tabs = activity.tabAdapter
        println("Video centre: ${tabs.count} tabs: " + (0 until tabs.count).joinToString { tabs.getPageTitle(it).toString() })
        val list = videoList()
        // Null when the pager still had no RecyclerView when the wait ended.
        if (list == null) {
            println("  no video list (is the feed server running?)")
        } else {
            println("  tab \"${tabs.getPageTitle(activity.videoPager.currentItem)}\", ${list.adapter?.itemCount} videos, rows on screen:")
            (0 until list.childCount).forEach { println("    row $it: ${texts(list.getChildAt(it))}") }
            // Row 1 is clicked only when at least two rows are on screen.
            if (list.childCount > 1) {
                println("Clicking video row 1:")
                list.getChildAt(1).performClick()
            }
        }
        println("Distance ranking (${System.getProperty("kicker.example.match")?.let { "match $it" } ?: "league ${ListRowExampleScreensActivity.LEAGUE_ID}, season ${ListRowExampleScreensActivity.SEASON_ID}"}):")
        (0 until ranking.childCount).forEach { println("  row $it: ${texts(ranking.getChildAt(it))}") }
    }
}
