/*
 * Runs LivecenterActivity, started from a KikLiveDocument, against a FeedServer holding one
 * matchday's livecenter, standing and conference feeds. With the Choreographer paused, the tests
 * move the clock in 16 ms frames and read only attached rows. They cover the first load, table
 * paging by D-pad and by time, a reload merging a changed score, and a conference without matches.
 */
package com.tickaroo.kicker.tv.livecenter

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tickaroo.kicker.tv.FeedServer
import com.tickaroo.kicker.tv.R
import com.tickaroo.kicker.tv.waitFor
import com.tickaroo.kickerlib.model.document.KikLiveDocument
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class LivecenterActivityTest {

    /**
     * Shared suffix of all three feed paths, matching the document's leagueId 1, roundId 34 and
     * seasonId 2023-24.
     */
    private val path = "ligid/1/spieltag/34/saison/2023-24.json"

    /**
     * Every match stands 1 to guestScore; tokens join H or G with the id, e.g. H3 for match 3.
     */
    private fun match(id: Int, guestScore: Int = 0) = """{"id": "$id", "currentMinute": "60", "currentPeriod": 3,
        "homeTeam": {"id": "h$id", "longName": "Heim $id", "token": "H$id", "iconBig": "/h.png"},
        "guestTeam": {"id": "g$id", "longName": "Gast $id", "token": "G$id", "iconBig": "/g.png"},
        "results": {"currentHomeScore": 1, "currentGuestScore": $guestScore}}"""

    private fun livecenter(vararg matches: String) = """{"modules": {"module": {"objects": {"match": {"matches": [${matches.joinToString()}]},
        "documents": [{"id": "9", "title": "Der Spieltag", "header": "Liga", "imageModul": "/d.png"}]}}}}"""

    /**
     * Mutable so a test can swap a body while the server runs, since FeedServer looks up this same
     * map on each request. Matches get ids 1 to matches, team n has rank n and 10 − n points, and
     * the conference holds match 1 with a 1:0 by h1 and a yellow card for g1.
     */
    private fun feed(matches: Int, teams: Int) = mutableMapOf(
        "/tv/Livecenter/3/$path" to livecenter(*Array(matches) { match(it + 1) }),
        "/tv/Standing/3/$path" to """{"entries": [${(1..teams).joinToString { """{"rank": "$it", "shortName": "Team $it",
            "iconBig": "/t.png", "games": "3", "points": "${10 - it}", "goalsFor": "4", "goalsAgainst": "2"}""" }}]}""",
        "/tv/Conference/3/$path" to """{"league": {"id": "1", "matches": {"matches": [${match(1)}]}, "events": {"events": [
            {"eventtypeId": 1, "matchId": "1", "teamId": "h1", "gameMinute": "12", "score": "1:0", "player1shortName": "Kurz", "player1Icon": "/p.png"},
            {"eventtypeId": 2, "eventtypeName": "Gelbe Karte", "matchId": "1", "teamId": "g1", "gameMinute": "30", "player1shortName": "Lang"}]}}}""")

    /** Moves the clock frame by frame, so animations run as on a device. */
    private fun idle(millis: Long) = repeat((millis / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /**
     * ready defaults to the secondary frame having a fragment; override it when that frame stays
     * empty.
     */
    private fun open(ready: (LivecenterActivity) -> Boolean = { it.supportFragmentManager.findFragmentById(R.id.secondaryFrameLayout) != null }): LivecenterActivity {
        // Frames come only as the test moves the clock, one each 16 ms: idling ends though the loading line never does.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The device has a notification sound (played at a goal).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Settings.System.DEFAULT_NOTIFICATION_URI),
            ShadowMediaPlayer.MediaInfo(1000, 0))
        val document = Gson().fromJson("""{"id": "7", "leagueId": "1", "roundId": "34", "seasonId": "2023-24", "imageModul": "/l.png"}""",
            KikLiveDocument::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), LivecenterActivity::class.java).putExtra("selectedLiveDocument", document)
        val activity = Robolectric.buildActivity(LivecenterActivity::class.java, intent).setup().get()
        waitFor("the livecenter") { idle(16); ready(activity) }
        // idle(100) runs 100 / 16 = 6 frames, 96 ms, as the count rounds down.
        idle(100)
        return activity
    }

    /**
     * The fragment's root may be the list itself or hold it; !! fails when the frame has no
     * fragment.
     */
    private fun LivecenterActivity.list(frame: Int, list: Int): RecyclerView =
        supportFragmentManager.findFragmentById(frame)!!.requireView().let { if (it.id == list) it else it.findViewById(list) } as RecyclerView

    /** The text of the view with this id in each row the list shows. */
    private fun LivecenterActivity.texts(frame: Int, list: Int, id: Int) =
        list(frame, list).let { rows -> (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(id).text.toString() } }

    private fun LivecenterActivity.pressRight() = onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))

    @Test
    fun showsMatchesAndTableThenSwitchesToTheConference() = FeedServer(feed(matches = 19, teams = 4)).use { server ->
        val activity = open()
        // split('/')[2] of "/tv/Livecenter/3/..." is "Livecenter", so this fixes the order of the
        // first three requests.
        assertEquals(listOf("Livecenter", "Standing", "Conference"), server.requested.map { it.split('/')[2] })
        // Of 19 matches in the feed, the list holds 18.
        assertEquals(18, activity.list(R.id.primaryFrameLayout, R.id.matchesView).adapter!!.itemCount)
        assertEquals(listOf("H1", "H2", "H3"), activity.texts(R.id.primaryFrameLayout, R.id.matchesView, R.id.homeTeamTokenTextView).take(3))
        assertEquals(listOf("Team 1", "Team 2"), activity.texts(R.id.secondaryFrameLayout, R.id.standingRecyclerView, R.id.shortNameTextView))

        // 156 frames, 2496 ms, pass before each key press.
        idle(2500)
        activity.pressRight()
        idle(100)
        assertEquals(listOf("Team 3", "Team 4"), activity.texts(R.id.secondaryFrameLayout, R.id.standingRecyclerView, R.id.shortNameTextView))
        idle(2500)
        activity.pressRight()
        idle(100)
        // A second press after the last table page switches the secondary frame to the conference.
        val conference = activity.list(R.id.secondaryFrameLayout, R.id.conferenceRecyclerView)
        assertEquals(2, conference.childCount)
        // The goal row joins the score with the home team named by teamId h1.
        assertEquals("1:0 Tor für Heim 1", conference.getChildAt(0).findViewById<TextView>(R.id.scoreTextView).text.toString())
        // The card row joins the event name, the player and, in brackets, the team of g1.
        assertEquals("Gelbe Karte Lang (Gast 1)", conference.getChildAt(1).findViewById<TextView>(R.id.headlineTextView).text.toString())
    }

    @Test
    fun anOddSizedTableShowsEveryTeamOverItsPages() = FeedServer(feed(matches = 2, teams = 5)).use {
        val activity = open()
        val firstPage = activity.texts(R.id.secondaryFrameLayout, R.id.standingRecyclerView, R.id.shortNameTextView)
        // 781 frames, 12,496 ms, in which the page turns without a key press.
        idle(12_500)
        val secondPage = activity.texts(R.id.secondaryFrameLayout, R.id.standingRecyclerView, R.id.shortNameTextView)
        // Five teams over two pages of unequal size must each appear once, in rank order.
        assertEquals((1..5).map { "Team $it" }, firstPage + secondPage)
    }

    @Test
    fun aReloadMergesTheNewScoreAndShowsTheGoal() {
        val feed = feed(matches = 2, teams = 4)
        FeedServer(feed).use { server ->
            val activity = open()
            // Child 1 is the second attached row, match 2.
            fun cell(id: Int) = activity.list(R.id.primaryFrameLayout, R.id.matchesView).getChildAt(1).findViewById<TextView>(id)
            assertEquals("0", cell(R.id.scoreGuestTeamTextView).text.toString())

            // Match 2 now has guest score 1; the next reload gets this body.
            feed["/tv/Livecenter/3/$path"] = livecenter(match(1), match(2, guestScore = 1))
            idle(20_000)
            waitFor("the merged score") { idle(100); cell(R.id.scoreGuestTeamTextView).text.toString() == "1" }
            // The reload fetches the same three feeds in the same order.
            assertEquals(listOf("Livecenter", "Standing", "Conference"), server.requested.drop(3).take(3).map { it.split('/')[2] })
            assertEquals(1f, cell(R.id.goalTextView).alpha)
            // Both bodies give the home side 1, so it stays.
            assertEquals("1", cell(R.id.scoreHomeTeamTextView).text.toString())
            idle(5_000)
            // After 312 more frames, 4992 ms, the goal marker has faded out.
            assertEquals(0f, cell(R.id.goalTextView).alpha)
        }
    }

    @Test
    fun aConferenceWithoutMatchesLeavesTheMatchesFullscreen() {
        val feed = feed(matches = 2, teams = 0)
        feed["/tv/Conference/3/$path"] = """{"league": {"id": "1", "events": {"events": [{"eventtypeId": 1, "matchId": "1", "gameMinute": "12"}]}}}"""
        FeedServer(feed).use {
            // Waits on the primary frame, as the default condition on the secondary one need not
            // come true here.
            val activity = open { it.supportFragmentManager.findFragmentById(R.id.primaryFrameLayout) != null }
            assertEquals(View.GONE, activity.findViewById<View>(R.id.secondaryFrameLayout).visibility)
            assertEquals(2, activity.list(R.id.primaryFrameLayout, R.id.matchesView).adapter!!.itemCount)
        }
    }
}
