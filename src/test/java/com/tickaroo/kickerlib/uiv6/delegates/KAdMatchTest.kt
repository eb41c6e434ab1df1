/*
 * Renders match rows in four states, before kick-off, live, finished and tipped, through KAdMatch
 * and KAdMatchWithTipp in one list. The shared helper showMatchRows builds the list from the
 * delegates and items it is given, lays it out, and returns it for reading. A match helper derives
 * each KUiMatch from its results, clock data and push flag. The test then checks the score and
 * time texts, the alarm clock's push state, and the objects that clicks pass to the recording
 * handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kickerlib.navigation.core.IActionPush
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.delegates.delegatesManager
import com.tickaroo.kickerlib.ui.delegates.delegationList
import com.tickaroo.kickerlib.ui.delegates.layoutAt
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiAlarmClockData
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchResults
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchTippResult
import com.tickaroo.kickerlib.uiv6.model.match.KUiTeam
import com.tickaroo.kickerlib.uiv6.views.alarmclock.AlarmClockView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Binds [items] in a measured list whose adapter holds [delegates]; returns the list. */
fun showMatchRows(delegates: List<AdListItemAdapterDelegate<*, *>>, items: List<IUiScreenItem>): RecyclerView {
    val context = RuntimeEnvironment.getApplication()
    // Runs before the adapter is created, so the style data is set up before any row is bound.
    ViewStyleHelper.init(context)
    val (list, adapter) = delegationList(context, delegatesManager(*delegates.toTypedArray()))
    adapter.setItems(items)
    // 1600 px is tall enough for all four match rows used below.
    list.layoutAt(400, 1600)
    return list
}

/** Match rows before, during and after kick-off: teams, score box, alarm clock and the push toggle; a tipped match. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KAdMatchTest {

    /**
     * A minimal IActionPush whose flag the alarm clock can change, so the test can read the new
     * value back.
     */
    private class PushAction(private var enablePush: Boolean) : IActionPush {
        override fun getEnablePush() = enablePush
        override fun setEnablePush(enablePush: Boolean) { this.enablePush = enablePush }
    }

    /**
     * The teams are fixed; completed, period and minute come from the clock, the push state comes
     * from push, and includeTippResult also turns on tip mode and tipAble. Every match has the
     * same tip result.
     */
    private fun match(id: String, results: KUiMatchResults, clock: KUiAlarmClockData, push: PushAction, includeTippResult: Boolean = false) = KUiMatch(
        id = id, homeTeam = KUiTeam("1", "Nordstadt", "FC Nordstadt", "NOR", null, null, "1"),
        guestTeam = KUiTeam("2", "Westhafen", "SV Westhafen", "WES", null, null, "1"), results = results, approvalId = 0,
        completed = clock.isCompleted, currentPeriod = clock.currentPeriod, state = null, date = null, timeConfirmed = true,
        currentMinute = clock.currentMinute, leagueId = "1", sportId = 1, matchState = KUiMatch.MatchState.RUNNING, matchStateText = null,
        isLive = false, showAnalyse = false, showReport = false, isOrWasInShootout = false, isOrWasInOvertime = false, isSoccer = true,
        stats = null, alarmClockData = clock, matchRef = MatchRef(id), matchTipRef = MatchRef("tip-$id"), pushAction = push, roundId = 1,
        seasonId = "2024", pushEnabledForMatch = push.enablePush, includeTippResult = includeTippResult, isInTipMode = includeTippResult,
        tipAble = includeTippResult, tipResult = KUiMatchTippResult(2, 1, null, null, 3, false, null, null)
    )

    @Test
    fun matchBeforeDuringAndAfterKickOff() {
        val refHandler = RecordingRefHandler()
        val config = AdConfig(refHandler = refHandler)
        val beforePush = PushAction(false)
        // Row 0 has kick-off text "15:30", row 1 is live at 1:0 in minute 30 with push on, row 2
        // is finished at 2:1 with 1:0 at half-time, and row 3 is tipped.
        val list = showMatchRows(listOf(KAdMatch(config), KAdMatchWithTipp(config)), listOf(
            match("before", KUiMatchResults(0, 0, resultText = "15:30"), KUiAlarmClockData(1, 0, null), beforePush),
            match("live", KUiMatchResults(1, 0), KUiAlarmClockData(1, 1, null, currentMinute = 30, pushEnabled = true), PushAction(true)),
            match("after", KUiMatchResults(2, 1, 1, 0), KUiAlarmClockData(1, 4, null, isCompleted = true), PushAction(false)),
            match("tipped", KUiMatchResults(0, 0, resultText = "18:30"), KUiAlarmClockData(1, 0, null), PushAction(false), includeTippResult = true)
        ))
        fun row(i: Int) = list.getChildAt(i)
        // A text that is not visible reads as null, so each assertion checks visibility and
        // content together.
        fun text(i: Int, id: Int) = row(i).findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }
        fun clock(i: Int) = row(i).findViewById<AlarmClockView>(R.id.match_alarmclock)

        // All four rows must be laid out, because both delegates are registered for the list.
        assertEquals(4, list.childCount)
        assertEquals(listOf("Nordstadt", "Westhafen"), listOf(text(0, R.id.match_home_name), text(0, R.id.match_guest_name)))
        // before: the kick-off time instead of a score; during and after: the score, after with the half-time score
        assertEquals(listOf("15:30", null, null), listOf(text(0, R.id.match_result_date), text(0, R.id.match_result_home), text(0, R.id.match_result_guest)))
        // During the match the score replaces the kick-off time.
        assertEquals(listOf(null, "1", "0"), listOf(text(1, R.id.match_result_date), text(1, R.id.match_result_home), text(1, R.id.match_result_guest)))
        // The finished row also shows the half-time score.
        assertEquals(listOf("2", "1", "1", "0"), listOf(R.id.match_result_home, R.id.match_result_guest, R.id.match_result_halftime_home_team, R.id.match_result_halftime_guest_team).map { text(2, it) })
        // the clock: push off before, on during, and no longer a toggle once the match is over
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), (0..2).map { clock(it).visibility })
        assertEquals(listOf(false, true, false), (0..2).map { clock(it).pushEnabled })
        // A completed match makes the clock unclickable, whatever its push flag.
        assertEquals(listOf(true, true, false), (0..2).map { clock(it).checkIfClickable() })

        // Clicking the clock before kick-off turns push on in both the view and the PushAction,
        // and hands on the PushAction itself.
        clock(0).performClick()
        assertTrue(beforePush.enablePush)
        assertTrue(clock(0).pushEnabled)
        // The live row's click hands on its matchRef.
        row(1).performClick()
        // the default match (includeTippResult) shows the tip and, in tip mode, hands on its tip ref
        assertEquals("Tipp 2:1 · 3 Pkt.", text(3, R.id.k_row_match_with_tipp_tip))
        // In tip mode the row hands on matchTipRef instead of matchRef.
        row(3).performClick()
        // Trace: the clock click gives beforePush, row 1 gives MatchRef("live"), and row 3 gives
        // MatchRef("tip-tipped").
        assertEquals(listOf(beforePush, MatchRef("live"), MatchRef("tip-tipped")), refHandler.handled)
    }
}
