/*
 * Checks how each delegate turns its model into views. show() builds one delegates manager from
 * the given delegates and binds the items in a list laid out at width 400 and height 3000. It
 * returns the row views by position, so rows[i] is the view for item i. The small text and
 * visibility helpers read a child by id. Clicks feed the shared RecordingRefHandler, whose handled
 * list each test checks last.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.delegates.delegatesManager
import com.tickaroo.kickerlib.ui.delegates.delegationList
import com.tickaroo.kickerlib.ui.delegates.layoutAt
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.ui.delegates.league.KAdStatisticCardHighlight
import com.tickaroo.kickerlib.ui.delegates.league.KAdStatisticCardWideImage
import com.tickaroo.kickerlib.ui.delegates.league.KAdStatisticCardWideImageHighlight
import com.tickaroo.kickerlib.uiv6.delegates.balance.KAdHistoryDetailBilanz
import com.tickaroo.kickerlib.uiv6.delegates.drawing.KAdDrawlogGroup
import com.tickaroo.kickerlib.uiv6.delegates.formulaone.KAdDriverStats
import com.tickaroo.kickerlib.uiv6.delegates.player.KAdStatisticsCard
import com.tickaroo.kickerlib.uiv6.delegates.ranking.KAdRankingPlayer
import com.tickaroo.kickerlib.uiv6.delegates.tennis.KAdTennisMatch
import com.tickaroo.kickerlib.uiv6.model.KUiPlayerCurrentTeam
import com.tickaroo.kickerlib.uiv6.model.KUiPlayerDetails
import com.tickaroo.kickerlib.uiv6.model.balance.KUiHistoryDetailBilanz
import com.tickaroo.kickerlib.uiv6.model.drawing.KUiDrawlogGroup
import com.tickaroo.kickerlib.uiv6.model.formulaone.KUiDriverStats
import com.tickaroo.kickerlib.uiv6.model.player.KUiStatisticsCard
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingPlayer
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingPlayer.RankingPlayerDirection
import com.tickaroo.kickerlib.uiv6.model.tennis.KUiTennisMatch
import com.tickaroo.kickerlib.uiv6.model.tennis.KUiTennisPlayer
import com.tickaroo.kickerlib.uiv6.model.tennis.KUiTennisResult
import com.tickaroo.kickerlib.uiv6.model.tennis.KUiTennisSetResult
import com.tickaroo.kickerlib.uiv6.views.triangle.TriangleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Ranking, player, balance, tennis, formula-one and drawing rows, each bound through a KickerDelegationAdapter as a host app joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RankingDelegatesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val refHandler = RecordingRefHandler()
    private val handled = refHandler.handled
    private val config = AdConfig(refHandler = refHandler)

    @Before
    fun setUp() = ViewStyleHelper.init(context)

    /** Binds [items] with [delegates] in a measured list and returns the row views in order. */
    private fun show(vararg delegates: AdListItemAdapterDelegate<*, *>, items: List<IUiScreenItem>): List<View> {
        val (list, adapter) = delegationList(context, delegatesManager(*delegates))
        adapter.setItems(items)
        list.layoutAt(400, 3000)
        // Only rows that were laid out become children, so all items must fit in the height for
        // the indices to line up.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * If the id is missing, findViewById gives null and reading text throws. A wrong id therefore
     * fails the test at once.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.visibility(id: Int) = findViewById<View>(id).visibility

    @Test
    fun rankingRowShowsItsTrendAndHandsItsRef() {
        // The second player has no first value, no position, no teams and no ref. It tests the
        // empty paths of the row.
        val rows = show(KAdRankingPlayer(config), items = listOf(
            KUiRankingPlayer("Max", "Muster", null, "1", RankingPlayerDirection.UP, "ST", null, listOf(KUiRankingPlayer.KUiRankingPlayerTeam("Nordstadt", null)), MatchRef("7")),
            KUiRankingPlayer(null, "Neu", null, "2", RankingPlayerDirection.NEW, null, null, null, null)
        ))

        assertEquals("1", rows[0].text(R.id.k_row_ranking_player_number))
        // Trend UP shows the up arrow and hides the down arrow as INVISIBLE, so the arrow still
        // keeps its space.
        assertEquals(View.VISIBLE, rows[0].visibility(R.id.k_row_ranking_player_up))
        assertEquals(View.INVISIBLE, rows[0].visibility(R.id.k_row_ranking_player_down))
        assertEquals("Nordstadt", rows[0].text(R.id.k_row_ranking_player_team1_info))
        assertEquals(View.GONE, rows[0].visibility(R.id.k_row_ranking_player_team2_info))
        // Trend NEW shows the new marker, hides up as INVISIBLE and down as GONE, and leaves the
        // name view GONE for this item.
        assertEquals(View.VISIBLE, rows[1].visibility(R.id.k_row_ranking_player_new))
        assertEquals(View.INVISIBLE, rows[1].visibility(R.id.k_row_ranking_player_up))
        assertEquals(View.GONE, rows[1].visibility(R.id.k_row_ranking_player_down))
        assertEquals(View.GONE, rows[1].visibility(R.id.k_row_ranking_player_name))

        // Both rows are clicked, but only the first has a ref, so a row without a ref must hand on
        // nothing.
        rows[0].performClick()
        rows[1].performClick()
        assertEquals(listOf(MatchRef("7")), handled)
    }

    @Test
    fun playerDetailsListsEachCountryAndCurrentTeamHandsItsRef() {
        val rows = show(KAdPlayerDetails(config), KAdPlayerCurrentTeam(config), items = listOf(
            KUiPlayerDetails(listOf("de.png" to "Deutschland", "pl.png" to "Polen"), null, "01.02.1990", height = 184, number = 9),
            KUiPlayerCurrentTeam("Nordstadt", "seit 2020", null, null, MatchRef("3"))
        ))

        val countries = rows[0].findViewById<LinearLayout>(R.id.k_row_player_details_nationality_container)
        // The nationality container gets one child per country, in list order.
        assertEquals(listOf("Deutschland", "Polen"), (0 until countries.childCount).map { countries.getChildAt(it).text(R.id.k_view_player_details_country_name) })
        // The height is shown with its unit added: 184 becomes "184 cm".
        assertEquals("184 cm", rows[0].text(R.id.k_row_player_details_height))
        assertEquals("9", rows[0].text(R.id.k_row_player_details_number))
        assertEquals(View.GONE, rows[0].visibility(R.id.k_row_player_details_weight_header))
        // The current team has a null logo, so its logo view is GONE.
        assertEquals(View.GONE, rows[1].visibility(R.id.k_row_player_current_team_logo))

        rows[1].performClick()
        assertEquals(listOf(MatchRef("3")), handled)
    }

    @Test
    fun balanceRowWeighsEachColumnByItsShare() {
        val row = show(KAdHistoryDetailBilanz(config), items = listOf(KUiHistoryDetailBilanz(games = 10, wins = 5, draws = 3, lost = 2)))[0]

        assertEquals("10", row.text(R.id.k_row_history_detail_balance_game_count))
        assertEquals("Spiele", row.text(R.id.k_row_history_detail_balance_games))
        // Reads each column's horizontal weight from its ConstraintLayout params.
        val weight = { id: Int -> (row.findViewById<View>(id).layoutParams as ConstraintLayout.LayoutParams).horizontalWeight }
        val (w, d, l) = listOf(R.id.k_row_history_detail_balance_wins, R.id.k_row_history_detail_balance_draws, R.id.k_row_history_detail_balance_lost).map(weight)
        // every column keeps the minimum width and the rest is split 5:3:2, so the steps between them are 2:1
        assertEquals(1f, w + d + l, 0.001f)
        // With 10 games, the shares are 0.5, 0.3 and 0.2. Adding the same minimum to each column
        // and scaling to a sum of 1 keeps the differences in the ratio 0.2 to 0.1. That is why the
        // test checks the ratio and not the raw weights.
        assertEquals(2f, (w - d) / (d - l), 0.001f)
        assertEquals("5", row.text(R.id.k_row_history_detail_balance_wins))
    }

    @Test
    fun tennisMatchShowsEachSetAndTheLiveScore() {
        // The bottom player list starts with null, and the set list has a null in its second
        // place. Both test how null entries are skipped.
        val row = show(KAdTennisMatch(config), items = listOf(KUiTennisMatch(
            null, listOf(KUiTennisPlayer("A. Spieler", null, true)), listOf(null, KUiTennisPlayer("B. Gegner", null, false)), "A",
            KUiTennisResult("2", "1", listOf(KUiTennisSetResult("6", "4"), null, KUiTennisSetResult("3", "6"), KUiTennisSetResult("7", "5")), isLive = true),
            MatchRef("11")
        )))[0]

        val sets = row.findViewById<ViewGroup>(R.id.k_tennis_match_set_container)
        // The null set adds no view, so four entries give three set views: 6:4, 3:6 and 7:5.
        assertEquals(listOf("6:4", "3:6", "7:5"), (0 until sets.childCount).map {
            sets.getChildAt(it).text(R.id.k_tennis_match_set_result_top) + ":" + sets.getChildAt(it).text(R.id.k_tennis_match_set_result_bottom)
        })
        assertEquals("2", row.text(R.id.k_tennis_match_result_top))
        // isLive colours the overall top score kicker_live.
        assertEquals(ContextCompat.getColor(context, R.color.kicker_live), row.findViewById<TextView>(R.id.k_tennis_match_result_top).currentTextColor)
        assertEquals(View.GONE, row.visibility(R.id.k_tennis_match_date))
        val bottom = row.findViewById<ViewGroup>(R.id.k_tennis_match_player_bottom_container)
        // The null bottom player adds no view, leaving one child for B. Gegner.
        assertEquals(1, bottom.childCount)
        assertEquals("B. Gegner", bottom.getChildAt(0).text(R.id.k_tennis_match_player_name))

        row.performClick()
        assertEquals(listOf(MatchRef("11")), handled)
    }

    @Test
    fun driverStatsListTheWmHistoryWithTitlesInRed() {
        // Entries in the history string are split on both ';' and ',' and each has the form
        // team/place. For example, "Westhafen/4." becomes "Westhafen – 4. Platz". The second item
        // ends in ';' to test the empty remainder.
        val (row, trailing) = show(KAdDriverStats(config), items = listOf(KUiDriverStats("2", "Nordstadt/1.;Westhafen/4.,Nordstadt/1.", 10, null),
            KUiDriverStats("0", "Südkap/3.;", null, null)))

        fun lines(row: View) = row.findViewById<ViewGroup>(R.id.wm_history_container).let { history -> (0 until history.childCount).map { history.getChildAt(it) as TextView } }
        val lines = lines(row)
        assertEquals(listOf("Nordstadt – 1. Platz", "Westhafen – 4. Platz", "Nordstadt – 1. Platz"), lines.map { it.text.toString() })
        // A first place is coloured kicker_red, and other places k_text_subheadline.
        assertEquals(ContextCompat.getColor(context, R.color.kicker_red), lines[0].currentTextColor)
        assertEquals(ContextCompat.getColor(context, R.color.k_text_subheadline), lines[1].currentTextColor)
        assertEquals("2", row.text(R.id.driver_stats_wm_won))
        assertEquals(View.GONE, row.visibility(R.id.driver_stats_gp_total))
        // a trailing separator leaves an empty entry, which shows no line
        assertEquals(listOf("Südkap – 3. Platz"), lines(trailing).map { it.text.toString() })
    }

    @Test
    fun drawlogGroupMarksTheDrawnTeam() {
        // The drawn team id t2 matches the second id in the id list, so only that cell is marked.
        val row = show(KAdDrawlogGroup(config), items = listOf(KUiDrawlogGroup(
            "2024", "t2", "Westhafen", "Topf 2", "Gruppe A", "20:15", listOf("Nordstadt", "Westhafen", "Südkap"), listOf("t1", "t2", "t3")
        )))[0]

        assertEquals("Westhafen", row.text(R.id.k_row_drawlog_group_drawnteam))
        assertEquals("Gruppe A", row.text(R.id.k_row_drawlog_group_name))
        val cells = row.findViewById<ViewGroup>(R.id.k_row_drawlog_group_otherteams_container)
        assertEquals(3, cells.childCount)
        // Only the drawn team's cell starts with a TriangleView.
        assertEquals(listOf(false, true, false), (0 until 3).map { (cells.getChildAt(it) as ViewGroup).getChildAt(0) is TriangleView })
        // The last child of each cell is the team name, in the same order as the names list.
        assertTrue((0 until 3).all { i -> (cells.getChildAt(i) as ViewGroup).let { (it.getChildAt(it.childCount - 1) as TextView).text == listOf("Nordstadt", "Westhafen", "Südkap")[i] } })
    }

    @Test
    fun statisticsCardsOfTheFourFlagCombinationsEachFindTheirDelegate() {
        // The four cards cover every combination of isHighlight and hasWideImage. Each must be
        // bound by its own delegate.
        val rows = show(KAdStatisticsCard(config), KAdStatisticCardHighlight(config), KAdStatisticCardWideImage(config), KAdStatisticCardWideImageHighlight(config), items = listOf(
            KUiStatisticsCard("A", "Eins", info = "Nordstadt", rank = 1),
            KUiStatisticsCard("B", "Zwei", info = "Nordstadt", rank = 2, isHighlight = true),
            KUiStatisticsCard("C", "Drei", info = "Nordstadt", hasWideImage = true),
            KUiStatisticsCard("D", "Vier", info = "Nordstadt", hasWideImage = true, isHighlight = true, ref = MatchRef("5"))
        ))

        assertEquals(listOf("Eins", "Zwei", "Drei", "Vier"), rows.map { it.text(R.id.statisticPlayerSurName) })
        // the info line shows only on highlights; wide-image cards get a 1.5 times wider photo
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE), rows.map { it.visibility(R.id.statisticPlayerInfo) })
        // Reads the width set in the layout params, so the check sees the value the delegate
        // assigned, not a measured one.
        val imageWidth = { row: View -> row.findViewById<View>(R.id.statisticPlayerImage).layoutParams.width }
        assertTrue(imageWidth(rows[2]) > imageWidth(rows[0]))
        // Card C has no rank, so its rank view is GONE.
        assertEquals(View.GONE, rows[2].visibility(R.id.statisticPlayerRank))

        // Only the last card has a ref, and clicking it hands on exactly that ref.
        rows[3].performClick()
        assertEquals(listOf(MatchRef("5")), handled)
    }
}
