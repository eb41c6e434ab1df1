/*
 * Robolectric tests that build a real RecyclerView from the table-calculator delegates, bind a
 * group and two loose match rows, lay them out, and then tap views. They check the texts shown and
 * the exact order in which actions reach a recording ref handler. The list() helper must run
 * before any item is bound, because it initialises ViewStyleHelper before a delegate inflates a
 * view. JUnit creates a new instance of the class for each test method, so refHandler.handled
 * starts empty in each test.
 */
package com.tickaroo.kickerlib.ui.delegates.tablecalculator

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kicker.navigation.actions.TrackUrlAction
import com.tickaroo.kicker.navigation.refs.TeamRef
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.delegates.delegationList
import com.tickaroo.kickerlib.ui.delegates.layoutAt
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCGroup
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCMatch
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCMatch.TCMatchViewType
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCStanding
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCStandingHeader
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.adapter.ScreenItemDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Table calculator: a tap on a team raises its tip (equal "0" tips jump both) and sends the tip action, a result tap
 *  sends the match's action; the group shows its matches and standing through the same delegates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdTCGroupTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Records every ref or action handed to it, in order, in its handled list, which the final
     * assertion compares as a whole.
     */
    private val refHandler = RecordingRefHandler()

    /**
     * AdTCGroup gets the same manager it is added to, so the group's inner match and standing
     * lists are bound by the other five delegates registered here. useAutoDiffResult = false is
     * passed so that the rows can be laid out directly after setItems.
     */
    private fun list(): Pair<RecyclerView, KickerDelegationAdapter> {
        ViewStyleHelper.init(context)
        val config = AdConfig(refHandler = refHandler)
        val delegates = ScreenItemDelegatesManager()
        delegates.addDelegate(AdTCGroup(delegates, config))
        delegates.addDelegate(AdTCMatchWithTipp(config))
        delegates.addDelegate(AdTCMatchWithResult(config))
        delegates.addDelegate(AdTCMatchWithTippAndResult(config))
        delegates.addDelegate(AdTCStandingHeader(config))
        delegates.addDelegate(AdTCStanding(config))
        return delegationList(context, delegates, useAutoDiffResult = false)
    }

    /**
     * The tip texts are the tip numbers as strings, and a null tip stays null. The home, guest and
     * result actions are named from name plus the side, so the recorded list shows which tap sent
     * what. Every match shares the same "ivw" track action.
     */
    private fun match(type: TCMatchViewType, increase: String, homeTipp: Int?, guestTipp: Int?, name: String) = UiTCMatch(
        "1", "2", "Nordstadt", "Westhafen", null, null, "2024", increase, homeTipp, homeTipp?.toString(), guestTipp,
        guestTipp?.toString(), "2", "1", R.color.text_white, TrackUrlAction("$name home"), TrackUrlAction("$name guest"),
        R.color.k_text, R.color.k_text, false, false, TrackUrlAction("$name result"), TrackUrlAction("ivw"), type)

    /**
     * Only showLine varies between the calls, and it decides whether the row's tcStandingSeparator
     * is shown.
     */
    private fun standing(showLine: Boolean) =
        UiTCStanding(-1, true, false, true, showLine, "1", "Nordstadt", "3", "+4", "7", null, "2024", "1", TeamRef("1"))

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun tapsRaiseTipsAndSendActions() {
        val (list, adapter) = list()
        // The list holds a group with one tip match plus a standing header and row, then a
        // tip-and-result match with equal tips of 1 and increase "0", then a result-only match
        // with no tips.
        adapter.setItems(listOf(
            UiTCGroup("Gruppe A", mutableListOf(match(TCMatchViewType.TIPP, "+1", 1, 0, "tip")),
                listOf(UiTCStandingHeader("Tabelle", "Sp.", "Diff.", "Pkt."), standing(true))),
            match(TCMatchViewType.TIPP_AND_RESULT, "0", 1, 1, "equal"),
            match(TCMatchViewType.RESULT, "+1", null, null, "result")
        ))
        // The 2000 px height leaves room for all three top-level rows and the group's nested
        // lists, so every view tapped below is a laid-out child.
        list.layoutAt(480, 2000)

        val group = list.getChildAt(0)
        assertEquals("Gruppe A", group.text(R.id.tcGroupTitle))
        val tip = group.findViewById<RecyclerView>(R.id.tcGroupTableMatches).getChildAt(0)
        // The home tap raises the home tip from 1 to 2 and the guest plus raises the guest tip
        // from 0 to 1, which gives the expected pair "2" to "1".
        tip.findViewById<View>(R.id.tcMatchHomeContainer).performClick()
        tip.findViewById<View>(R.id.tcMatchTippGuestPlus).performClick()
        assertEquals("2" to "1", tip.text(R.id.tcMatchTippHome) to tip.text(R.id.tcMatchTippGuest))

        val equal = list.getChildAt(1)
        // With both tips at 1 and increase "0", a single guest tap moves both tips to 2, and both
        // increase labels then read "+1".
        equal.findViewById<View>(R.id.tcMatchGuestContainer).performClick()
        assertEquals(listOf("2", "2", "+1", "+1"), listOf(R.id.tcMatchTippHome, R.id.tcMatchTippGuest,
            R.id.tcMatchTippHomeIncrease, R.id.tcMatchTippGuestIncrease).map { equal.text(it) })

        list.getChildAt(2).findViewById<View>(R.id.tcMatchResultContainer).performClick()
        // Child 0 of the standing list is the header, so child 1 is the standing row, and tapping
        // it hands on its TeamRef("1").
        group.findViewById<RecyclerView>(R.id.tcGroupTableStanding).getChildAt(1).performClick()

        // Each match tap first sends the shared "ivw" action and then the match's own action. The
        // guest-plus tap sends "tip guest", the same action as a guest-container tap. The standing
        // tap adds only the team ref, with no track action before it.
        assertEquals(listOf(TrackUrlAction("ivw"), TrackUrlAction("tip home"), TrackUrlAction("ivw"), TrackUrlAction("tip guest"),
            TrackUrlAction("ivw"), TrackUrlAction("equal guest"), TrackUrlAction("ivw"), TrackUrlAction("result result"),
            TeamRef("1")), refHandler.handled)
    }

    /** A recycled full-size standing row shows its line again after an item without one. */
    @Test
    @Config(qualifiers = "land")
    fun standingLineShowsAgainOnRecycledRow() {
        val (list, adapter) = list()
        adapter.setItems(listOf(standing(false)))
        // The 400 px height is enough for the single standing row. The "land" qualifier picks the
        // configuration in which this standing row layout is used.
        list.layoutAt(480, 400)
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.tcStandingSeparator).visibility)

        // The new list holds the same row type with showLine = true, so the separator must be set
        // back to VISIBLE instead of keeping the GONE from the previous bind.
        adapter.setItems(listOf(standing(true)))
        list.layoutAt(480, 400)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.tcStandingSeparator).visibility)
    }
}
