/*
 * Binds single balance items and a two-league list item through their delegates. It then reads
 * each bar's percent width from its ConstraintLayout params and checks the titles and which goal
 * views show. The expected shares are worked from the counts: each bar's count is divided by the
 * largest count in the same group, then multiplied by that group's full share.
 */
package com.tickaroo.kickerlib.ui.delegates.balance

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.delegates.delegatesManager
import com.tickaroo.kickerlib.ui.delegates.delegationList
import com.tickaroo.kickerlib.ui.delegates.layoutAt
import com.tickaroo.kickerlib.ui.model.balance.UiBilanzLeagueStats
import com.tickaroo.kickerlib.ui.model.balance.UiBilanzLeagueStatsList
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Balance rows: each bar's share of the row follows its count against the largest (games: a quarter, goals: a third). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdBilanzLeagueStatsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Reads matchConstraintPercentWidth, the fraction of the parent's width the bar's constraints
     * give it. The cast fails if the bar's params are not ConstraintLayout params.
     */
    private fun View.share(id: Int) = (findViewById<View>(id).layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth

    @Test
    fun barSharesAndTitles() {
        ViewStyleHelper.init(context)
        val (list, adapter) = delegationList(context, delegatesManager(
            AdBilanzLeagueStats(AdConfig()),
            AdBilanzLeagueStatsList(AdConfig()),
        ), useAutoDiffResult = false)
        // Games 12, 6 and 3 against a largest of 12 give 0.25, 0.125 and 0.0625. Goals 30 and 20
        // against 30 give 1/3 and 20/30 × 1/3 = 2/9.
        val first = UiBilanzLeagueStats(12, 6, 3, 21, 30, 20, "1", "1. Liga", "Nordliga")
        // Its largest game count is 8, so 2, 4 and 8 give 0.0625, 0.125 and 0.25. Each league's
        // bars scale against its own largest count, not against the other league's 12.
        val second = UiBilanzLeagueStats(2, 4, 8, 14, 10, 20, "2", "2. Liga", "Südliga")
        // The middle item has no goal counts or names, and its goals_for view is expected to be
        // GONE.
        adapter.setItems(listOf(first, UiBilanzLeagueStats(1, 2, 4, null, null, null, null, null, null), UiBilanzLeagueStatsList(listOf(first, second))))
        // 3000 px keeps all three rows laid out as children 0 to 2.
        list.layoutAt(600, 3000)

        val single = list.getChildAt(0)
        assertEquals(listOf(0.25f, 0.125f, 0.0625f), listOf(R.id.games_won_bar, R.id.games_draw_bar, R.id.games_lost_bar).map { single.share(it) })
        assertEquals(1f / 3, single.share(R.id.goals_for_bar), 1e-6f)
        // A tolerance is needed because thirds and ninths are not exact as floats.
        assertEquals(2f / 9, single.share(R.id.goals_against_bar), 1e-6f)
        assertEquals(context.getString(R.string.balance_games_total_title_one), single.findViewById<TextView>(R.id.balance_games).text.toString())
        assertEquals(View.VISIBLE, single.findViewById<View>(R.id.goals_for).visibility)
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.goals_for).visibility)

        val both = list.getChildAt(2)
        assertEquals(listOf(0.25f, 0.125f, 0.0625f), listOf(R.id.games_won_barA, R.id.games_draw_barA, R.id.games_lost_barA).map { both.share(it) })
        assertEquals(listOf(0.0625f, 0.125f, 0.25f), listOf(R.id.games_won_barB, R.id.games_draw_barB, R.id.games_lost_barB).map { both.share(it) })
        // Goals 10 and 20 against the largest, 20, give 10/20 × 1/3 = 1/6 and 1/3.
        assertEquals(listOf(1f / 6, 1f / 3), listOf(R.id.goals_for_barB, R.id.goals_against_barB).map { both.share(it) })
        assertEquals("Südliga", both.findViewById<TextView>(R.id.league_goalsB).text.toString())
    }
}
