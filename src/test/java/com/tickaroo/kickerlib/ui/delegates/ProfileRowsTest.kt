/*
 * Runs player and team profile rows through one delegation adapter and checks their texts, their
 * click refs and a rebound stats row. The shared RecordingRefHandler collects refs in click order.
 * Each test builds its own list through list() and lays it out before reading any child. The
 * second test binds twice into the same row to check that a hidden stat view is shown again when a
 * later item has more stats.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kicker.navigation.refs.TeamRef
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.delegates.player.AdPlayerDeath
import com.tickaroo.kickerlib.ui.delegates.player.AdPlayerDetailsBox
import com.tickaroo.kickerlib.ui.delegates.player.AdPlayerImage
import com.tickaroo.kickerlib.ui.delegates.team.AdCaptain
import com.tickaroo.kickerlib.ui.delegates.team.AdPlayer
import com.tickaroo.kickerlib.ui.delegates.team.AdTeamStats
import com.tickaroo.kickerlib.ui.model.UiPersonDetails
import com.tickaroo.kickerlib.ui.model.UiPlayerDetailsBox
import com.tickaroo.kickerlib.ui.model.UiPlayerDetailsLeagueItem
import com.tickaroo.kickerlib.ui.model.match.UiPlayerDeath
import com.tickaroo.kickerlib.ui.model.player.UiPlayerImage
import com.tickaroo.kickerlib.ui.model.team.UiCaptain
import com.tickaroo.kickerlib.ui.model.team.UiPlayer
import com.tickaroo.kickerlib.ui.model.team.UiTeamStats
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Player and team profile rows: texts shown, a click hands the row's ref on; a recycled team stats row shows its stats again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileRowsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val refHandler = RecordingRefHandler()

    private fun list(): Pair<RecyclerView, KickerDelegationAdapter> {
        ViewStyleHelper.init(context)
        val config = AdConfig(refHandler = refHandler)
        // AdPlayerImage and AdTeamStats are registered but get no item in the first test; the
        // second test uses only the team stats delegate.
        return delegationList(context, delegatesManager(
            AdPersonDetails(config),
            AdPlayerDetailsBox(config),
            AdPlayerDeath(config),
            AdPlayerImage(config),
            AdCaptain(config),
            AdPlayer(config),
            AdTeamStats(config),
        ), useAutoDiffResult = false)
    }

    /**
     * Reads the text of the view with the given id in the child at that row index.
     */
    private fun RecyclerView.text(row: Int, id: Int) = getChildAt(row).findViewById<TextView>(id).text.toString()

    @Test
    fun textsAndClicks() {
        val (list, adapter) = list()
        adapter.setItems(listOf(
            UiPersonDetails("Max", "Muster", null, null, null, "01.02.1995", height = 185, weight = 80, position = "Sturm", number = 9),
            UiPlayerDetailsBox("Nordstadt", "seit 2020", "12", listOf(UiPlayerDetailsLeagueItem("Nordliga", "30 Spiele", "12 Tore", null, ref = MatchRef("7"))), ref = TeamRef("12")),
            UiPlayerDeath("Hans Alt", "geboren 1930", "gestorben 2020", TeamRef("1")),
            UiCaptain("Kapitän", "Max Muster", "captain.png", TeamRef("3")),
            UiPlayer("Tom Tor", null, "Sturm", ref = TeamRef("4")),
        ))
        list.layoutAt(600, 3000)

        // The height 185 is shown with " cm" appended.
        assertEquals("185 cm", list.text(0, R.id.personDetailsHeight))
        // With the nulls given in this item, the country container stays hidden.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.countryContainer).visibility)
        assertEquals("Nordliga", list.text(1, R.id.playerDetailsLeagueName))
        assertEquals("Hans Alt", list.text(2, R.id.player_death_name))
        assertEquals("Max Muster", list.text(3, R.id.captain_subtitle))
        assertEquals("Tom Tor", list.text(4, R.id.player_name))

        list.getChildAt(1).findViewById<View>(R.id.playerDetailsCurrentTeamArea).performClick()
        (list.getChildAt(1).findViewById<View>(R.id.playerDetailsLeagueContainer) as android.view.ViewGroup).getChildAt(0).performClick()
        // Rows 2 to 4 hand on the refs of the death, captain and player items through a click on
        // the whole row.
        for (row in 2..4) list.getChildAt(row).performClick()
        // Row 0, the person details, is never clicked, so the first entry comes from the current
        // team area.
        assertEquals(listOf(TeamRef("12"), MatchRef("7"), TeamRef("1"), TeamRef("3"), TeamRef("4")), refHandler.handled)
    }

    @Test
    fun recycledTeamStatsRowShowsItsStatsAgain() {
        val (list, adapter) = list()
        // Each triple holds a label, a value and a fraction; the first bind takes only the first
        // triple.
        val stats = listOf(Triple("Tore", "60", 1f), Triple("Gegentore", "30", 0.5f))
        adapter.setItems(listOf(UiTeamStats("Nordstadt", "1", null, "Nordliga", stats.take(1))))
        list.layoutAt(600, 1000)
        // With one stat, the second stat view is hidden.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.team_stats_team_stat2).visibility)

        adapter.setItems(listOf(UiTeamStats("Westhafen", "2", null, "Nordliga", stats)))
        list.layoutAt(600, 1000)
        val row = list.getChildAt(0)
        // After the rebind with two stats, the second stat's label is set again.
        assertEquals("Gegentore", row.findViewById<TextView>(R.id.team_stats_team_stat2).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.team_stats_team_stat2).visibility)
        // The value view must also be visible again, not just the label.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.team_stats_team_stat2_value).visibility)
    }
}
