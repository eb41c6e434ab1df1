/*
 * Starts ListRowExampleScreensActivity against a FeedServer holding the stubFeed("lib") data and
 * reads the distance ranking's rows as " | "-joined visible texts. The league and match cases
 * differ only by the match-id extra in the intent. Each rows() call gets its own server, which use
 * closes once the rows are read.
 */
package com.tickaroo.kickerlib.statistics.playerranking.distance

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kicker.tv.FeedServer
import com.tickaroo.kicker.tv.stubFeed
import com.tickaroo.kicker.tv.waitFor
import com.tickaroo.kickerlib.example.ListRowExampleScreensActivity
import com.tickaroo.kickerlib.ui.delegates.views
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h1200dp")
class KikStatisticDistanceFragmentTest {

    /** The texts of each row of the ranking once it is loaded. */
    private fun rows(intent: Intent): List<String> = FeedServer(stubFeed("lib")).use {
        val activity = Robolectric.buildActivity(ListRowExampleScreensActivity::class.java, intent).setup().visible().get()
        // single() fails unless exactly one distance fragment exists after setup.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<KikStatisticDistanceFragment>().single()
        val list = views(fragment.requireView()).filterIsInstance<RecyclerView>().single()
        // More than one row means the rows after the header have been laid out.
        waitFor("the ranking rows") { list.childCount > 1 }
        (0 until list.childCount).map { i -> views(list.getChildAt(i)).filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }.joinToString(" | ") { it.text } }
    }

    @Test
    fun leagueRankingShowsGamesAndKilometres() {
        val rows = rows(Intent())
        // In league mode the header has a games column, Spiele, between player and km.
        assertEquals("# | Spieler | Spiele | km", rows[0])
        // the ad row (no fill here) shows no text
        assertEquals("", rows[1])
        // equal distances share a rank
        assertEquals(listOf(
            "1. | Jan Läufer | Nordstadt | 24 | 285,46 km",
            "2. | Ole Weit | Westhafen | 23 | 279,10 km",
            "2. | Tim Ausdauer | Nordstadt | 24 | 279,10 km",
            "4. | Max Sprinter | Südtal | 22 | 270,03 km"), rows.subList(2, 6))
    }

    @Test
    fun matchRankingShowsKilometresOnly() {
        // The match-id extra 4711 switches the fragment to the match ranking, whose rows have no
        // games column.
        val rows = rows(Intent().putExtra(ListRowExampleScreensActivity.EXTRA_MATCH_ID, "4711"))
        assertEquals("# | Spieler | km", rows[0])
        // Distances use a decimal comma. subList(2, 5) skips the header and the empty ad row.
        assertEquals(listOf("1. | Jan Läufer | Nordstadt | 12,35 km", "2. | Ole Weit | Westhafen | 11,90 km", "3. | Tim Ausdauer | Nordstadt | 11,20 km"), rows.subList(2, 5))
    }
}
