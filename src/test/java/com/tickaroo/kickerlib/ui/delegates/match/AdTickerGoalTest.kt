/*
 * Binds ticker goal, event and line items through their delegates in one list. The first test
 * inspects the goal row's opta view, its subtitles and the margin span on its text, then taps the
 * player and the goal image. The second test binds an event whose first subtitle is only a space.
 * Each test builds its list through list(), which shares one handler across all three delegates.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.delegates.delegatesManager
import com.tickaroo.kickerlib.ui.delegates.delegationList
import com.tickaroo.kickerlib.ui.delegates.layoutAt
import com.tickaroo.kickerlib.ui.model.match.UiTickerEvent
import com.tickaroo.kickerlib.ui.model.match.UiTickerGoal
import com.tickaroo.kickerlib.ui.model.match.UiTickerLine
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiOptaStats
import com.tickaroo.kickerlib.uiv6.views.OptaView
import com.tickaroo.kickerlib.uiv6.views.textview.TextFlowMarginSpan
import org.jetbrains.anko.dip
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Ticker rows: a goal shows its opta stats beside subtitle1 and lets its text flow around the player image; a tap on
 *  the player or the goal image hands on its ref. An event whose subtitle1 is blank shows subtitle2. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdTickerGoalTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A new handler for each test instance, so clicks from one test never show in another.
     */
    private val refHandler = RecordingRefHandler()

    private fun list(): Pair<RecyclerView, KickerDelegationAdapter> {
        ViewStyleHelper.init(context)
        val config = AdConfig(refHandler = refHandler)
        return delegationList(context, delegatesManager(AdTickerGoal(config), AdTickerEvent(config), AdTickerLine(config)), useAutoDiffResult = false)
    }

    /**
     * Every goal shares its texts, refs and opta stats, and only the first subtitle and the image
     * URL vary. The id is built from the subtitle so the two goals differ.
     */
    private fun goal(subtitle1: String?, imageUrl: String?) = UiTickerGoal("g$subtitle1", SpannableString("Tor für Nordstadt"),
        subtitle1, "", "Nach einer Ecke köpft Müller ins lange Eck.", SpannableString("23'"), imageUrl, MatchRef("image"),
        null, MatchRef("player"), KUiOptaStats("Torschuss", listOf(Triple("xG", "0.42", 0.42f))))

    @Test
    fun goalWithOptaStats() {
        val (list, adapter) = list()
        // Child 0 is a goal with a subtitle and no image, child 1 is a line, and child 2 is a goal
        // with an image and no subtitle.
        adapter.setItems(listOf(goal("Kopfball", null), UiTickerLine("l"), goal(null, "http://localhost:8080/media/goal.jpg")))
        list.layoutAt(480, 2000)

        val row = list.getChildAt(0)
        val opta = row.findViewById<OptaView>(R.id.ticker_opta)
        assertEquals(View.VISIBLE, opta.visibility)
        // The opta view's first child shows the stats title.
        assertEquals("Torschuss", (opta.getChildAt(0) as TextView).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.ticker_goal_subtitle2).visibility)
        // no image: subtitle2 is empty, so two lines flow beside the player image
        val span = (row.findViewById<TextView>(R.id.ticker_text).text as Spanned).let { it.getSpans(0, it.length, TextFlowMarginSpan::class.java).single() }
        // dip converts 39 dp to pixels for the test display's density, so the check holds at any
        // density.
        assertEquals(2 to context.dip(39), span.leadingMarginLineCount to span.getLeadingMargin(true))
        // opta needs subtitle1
        assertEquals(View.GONE, list.getChildAt(2).findViewById<View>(R.id.ticker_opta).visibility)

        // The player view on the first goal and the image view on the second each hand on their
        // own ref, recorded in tap order.
        row.findViewById<View>(R.id.ticker_goal_player).performClick()
        list.getChildAt(2).findViewById<View>(R.id.ticker_goal_image).performClick()
        assertEquals(listOf(MatchRef("player"), MatchRef("image")), refHandler.handled)
    }

    @Test
    fun eventShowsSubtitle2WhenSubtitle1IsBlank() {
        val (list, adapter) = list()
        // A subtitle1 of a single space counts as blank, so subtitle2 moves into the subtitle1
        // view.
        adapter.setItems(listOf(UiTickerEvent("e", "Wechsel", " ", "für Meier", null, SpannableString("60'"), null, null, null,
            titleTeam = "Nordstadt")))
        list.layoutAt(480, 800)

        val row = list.getChildAt(0)
        // The title is followed by the team in parentheses.
        assertEquals("Wechsel (Nordstadt)", row.findViewById<TextView>(R.id.ticker_title).text.toString())
        val subtitle1 = row.findViewById<TextView>(R.id.ticker_subtitle1)
        assertEquals(View.VISIBLE to "für Meier", subtitle1.visibility to subtitle1.text.toString())
    }
}
