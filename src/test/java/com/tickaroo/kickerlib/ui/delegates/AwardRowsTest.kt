/*
 * Runs award and voting rows through a delegation adapter whose delegates share one AdConfig. Each
 * row's click target hands its ref to a RecordingRefHandler. JUnit creates a new instance for each
 * test method, so refHandler.handled starts empty in each test. Items are set and then laid out
 * before any child is read, because the rows exist only after layout. In the first test the child
 * index matches the item index, since every row fits in the tall viewport.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.app.Application
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kicker.navigation.refs.TeamRef
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.delegates.match.AdFormationVoting
import com.tickaroo.kickerlib.ui.delegates.match.AdLineupPlayerVoting
import com.tickaroo.kickerlib.ui.delegates.match.AdPlayerAward
import com.tickaroo.kickerlib.ui.model.match.UiElevenPlayerOfDay
import com.tickaroo.kickerlib.ui.model.match.UiFormationVoting
import com.tickaroo.kickerlib.ui.model.match.UiLineupPlayerVoting
import com.tickaroo.kickerlib.ui.model.match.UiPlayerAward
import com.tickaroo.kickerlib.ui.model.match.UiPlayerOfDay
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Award and voting rows: texts and shares shown, each click target hands its own ref on; a reused award row drops its old text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AwardRowsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val refHandler = RecordingRefHandler()

    /**
     * Initialises ViewStyleHelper before the delegates inflate their views. There is one delegate
     * per item type used below.
     */
    private fun list(): Pair<RecyclerView, KickerDelegationAdapter> {
        ViewStyleHelper.init(context)
        val config = AdConfig(refHandler = refHandler)
        return delegationList(context, delegatesManager(
            AdPlayerOfDay(config),
            AdElevenPlayerOfDay(config),
            AdPlayerAward(config),
            AdFormationVoting(config),
            AdLineupPlayerVoting(config),
        ), useAutoDiffResult = false)
    }

    @Test
    fun textsAndClicks() {
        val (list, adapter) = list()
        // The refs here are plain markers. A MatchRef stands for the player ref, so each click can
        // be told apart in the recorded list.
        adapter.setItems(listOf(
            UiPlayerOfDay("Tom Tor", teamName = "Nordstadt", text = "Zwei Tore", playerImageUrl = null, playerRef = MatchRef("1"), teamRef = TeamRef("2"), ref = MatchRef("3")),
            UiElevenPlayerOfDay("Tom", "Tor", "Nordstadt", null, elevenOfDayTeamGrid = "0-11,-1-23", playerOfDayRef = MatchRef("4"), elevenOfDayRef = MatchRef("5")),
            UiPlayerAward("Tim Tempo", null, "Spieler des Monats", nominationCount = 3, teamRef = TeamRef("6")),
            UiFormationVoting("0-11,-1-23", "4-4-2", 42, "42 %", true),
            UiLineupPlayerVoting("Tom Tor", "tom.png", "Nordstadt", "2", false, "61 %", listOf(0.61f, 0.39f), listOf(0xFF00AA00.toInt(), 0xFF888888.toInt()), TeamRef("7")),
        ))
        // 3000 pixels is tall enough for all five rows to be laid out at once.
        list.layoutAt(600, 3000)

        assertEquals("Zwei Tore", list.getChildAt(0).findViewById<TextView>(R.id.playerOfDayText).text.toString())
        assertEquals("Tor", list.getChildAt(1).findViewById<TextView>(R.id.elevenPlayerOfDaySurname).text.toString())
        // The nomination count 3 is shown as text.
        assertEquals("3", list.getChildAt(2).findViewById<TextView>(R.id.playerAwardNumber).text.toString())
        // The percentage 42 is applied directly as the progress bar's progress.
        assertEquals(42, list.getChildAt(3).findViewById<ProgressBar>(R.id.formationVotingPercentView).progress)

        // The player of the day row has three targets: the image hands on playerRef, the team name
        // hands on teamRef and the whole row hands on ref.
        list.getChildAt(0).findViewById<View>(R.id.playerOfDayImage).performClick()
        list.getChildAt(0).findViewById<View>(R.id.playerOfDayTeamName).performClick()
        list.getChildAt(0).performClick()
        list.getChildAt(1).findViewById<View>(R.id.elevenPlayerOfDayPlayerBackground).performClick()
        list.getChildAt(1).findViewById<View>(R.id.elevenPlayerOfDayTeamBackground).performClick()
        list.getChildAt(2).findViewById<View>(R.id.playerAwardTeamImage).performClick()
        // Row 3, the formation voting, is never clicked and has no ref, so nothing comes from it.
        // The expected list follows the click order exactly.
        list.getChildAt(4).performClick()
        assertEquals(listOf(MatchRef("1"), TeamRef("2"), MatchRef("3"), MatchRef("4"), MatchRef("5"), TeamRef("6"), TeamRef("7")), refHandler.handled)
    }

    @Test
    fun reusedAwardRowDropsOldText() {
        val (list, adapter) = list()
        // The first bind shows a text, and the second bind into the same row has none.
        adapter.setItems(listOf(UiPlayerAward("Tim Tempo", null, "Spieler des Monats")))
        list.layoutAt(600, 1000)
        adapter.setItems(listOf(UiPlayerAward("Olaf Abwehr", null, null)))
        list.layoutAt(600, 1000)
        // A null text must leave the view empty rather than keep the old text.
        assertEquals("", list.getChildAt(0).findViewById<TextView>(R.id.playerAwardText).text.toString())
    }
}
