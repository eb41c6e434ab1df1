/*
 * Runs MainActivity's home screen against a FeedServer with navigation, two ressort pages, league,
 * sports and video lists. One test checks row names, card order and that a click starts
 * ArticleActivity with that document; the other drops one feed and expects the error view with no
 * rows.
 */
package com.tickaroo.kicker.tv.home

import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import com.tickaroo.kicker.tv.FeedServer
import com.tickaroo.kicker.tv.MainActivity
import com.tickaroo.kicker.tv.R
import com.tickaroo.kicker.tv.article.ArticleActivity
import com.tickaroo.kicker.tv.waitFor
import com.tickaroo.kickerlib.model.document.KikDocument
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow
import com.tickaroo.kickerlib.model.video.KikVideo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class HomeScreenTest {

    /**
     * orderBy is the field the expected card order follows.
     */
    private fun doc(id: Int, title: String, orderBy: Int) =
        """{"id": "$id", "title": "$title", "header": "H", "imageModul": "", "orderBy": $orderBy, "date": "2024-05-18T15:30:00+02:00"}"""

    /**
     * Page 2000 lists Zweiter (orderBy 2) before Erster (orderBy 1), with a slideshow at 3, so
     * only sorting explains the order shown.
     */
    private val feed = mapOf(
        "/tv/Navigation/3/major/1/minor/1/revision/0.json" to """{"ressortGroups": [
            {"title": "Ressorts", "ressorts": [{"ressortId": "30", "title": "Fußball", "iconSmall": "", "subRessorts": [{"ressortId": "31", "title": "Liga"}]}]},
            {"title": "Mehr", "ressorts": [{"ressortId": "90", "title": "Impressum", "iconSmall": "", "subRessorts": [{"ressortId": "91", "tag": "900"}]}]}]}""",
        "/tv/RessortPage/3/resId/2000.json" to """{"objects": {"documents": [${doc(12, "Zweiter", 2)}, ${doc(11, "Erster", 1)}],
            "slideshows": [{"id": "21", "title": "Bilder", "header": "H", "imageModul": "", "orderBy": 3}]}}""",
        "/tv/RessortPage/3/resId/31.json" to """{"objects": {"documents": [${doc(13, "Ligabericht", 1)}]}}""",
        "/tv/LeagueList/3.json" to """{"leagues": {"leagues": [{"id": "1", "longName": "Liga", "sportId": "1"}]}}""",
        "/tv/SportsList/3.json" to """{"sports": {"sports": [{"id": "1", "longName": "Fußball"}]}}""",
        "/tv/VideoList/3.json" to """{"videos": {"videos": [{"id": "41", "title": "Tore", "orderBy": 1, "imageModulForTv": "", "livestream": "0"}]}}"""
    )

    private fun titleOf(item: Any) = when (item) {
        is KikDocument -> item.title
        is KikVideo -> item.title
        is KikSlideshow -> item.title
        else -> item.toString()
    }

    @Test
    fun showsTheRowsInOrderAndOpensAnArticle() = FeedServer(feed).use {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.fragmentManager.findFragmentById(R.id.homeFragmentContainer) as HomeFragment
        // Waits until the adapter exists and holds a row.
        waitFor("the rows") { (home.adapter?.size() ?: 0) > 0 }

        val rows = (0 until home.adapter.size()).map { home.adapter.get(it) as ListRow }
        val shown = rows.map { row ->
            row.headerItem.name to (0 until row.adapter.size()).map { titleOf(row.adapter.get(it)) }
        }
        // First comes a row sorted by orderBy across documents and slideshows, then the video row,
        // a row for the ressort holding its subressort's page, and a row named after the second
        // group.
        assertEquals(listOf(
            "Aktuelles" to listOf("Erster", "Zweiter", "Bilder"),
            "kicker.tv" to listOf("Tore"),
            "Fußball" to listOf("Ligabericht"),
            "Mehr" to listOf("Impressum")), shown)
        // The Impressum card takes the subressort's tag 900 as its id.
        assertEquals("900", (rows.last().adapter.get(0) as KikDocument).id)

        val article = rows.first().adapter.get(0) as KikDocument
        // Calls the click handler directly with the first card and its row; the other arguments
        // are null.
        home.onItemClicked(null, article, null, rows.first())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleActivity::class.java.name, started.component!!.className)
        // Id 11 is Erster, the card sorted first.
        assertEquals("11", (started.getParcelableExtra<KikDocument>("selectedArticle"))!!.id)
    }

    /**
     * Without the sports list, that request gets a 404.
     */
    @Test
    fun aFailingFeedShowsTheErrorView() = FeedServer(feed - "/tv/SportsList/3.json").use {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the error view") { activity.findViewById<View>(R.id.errorView).visibility == View.VISIBLE }
        val home = activity.fragmentManager.findFragmentById(R.id.homeFragmentContainer) as HomeFragment
        // One failing feed leaves the screen with no rows at all.
        assertEquals(0, home.adapter?.size() ?: 0)
    }
}
