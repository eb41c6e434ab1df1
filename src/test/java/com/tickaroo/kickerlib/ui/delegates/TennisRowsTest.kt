/*
 * Binds one item of each tennis row type through its delegate in a real list, then reads the texts
 * from the laid-out children and clicks the tournament row. Items are laid out in list order, so
 * child i holds item i.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.app.Application
import android.widget.TextView
import com.tickaroo.kicker.navigation.refs.TennisTournamentRef
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.tennis.UiTennisSection
import com.tickaroo.kickerlib.ui.model.tennis.UiTennisTournament
import com.tickaroo.kickerlib.ui.model.tennis.UiTennisTournamentInfo
import com.tickaroo.kickerlib.ui.model.tennis.UiTennisTournamentRoundInfo
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Tennis rows: section, tournament, tournament info and round info texts shown; a click on a tournament hands its ref on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TennisRowsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun textsAndClick() {
        // Initialised before any delegate is built, as every test in these files does.
        ViewStyleHelper.init(context)
        val refHandler = RecordingRefHandler()
        // All four delegates share one manager, so the adapter picks each row's delegate by the
        // item's type. Only the tournament delegate is given the handler.
        val (list, adapter) = delegationList(context, delegatesManager(
            AdTennisSection(AdConfig()),
            AdTennisTournament(null, refHandler),
            AdTennisTournamentInfo(),
            AdTennisTournamentRoundInfo(),
        ), useAutoDiffResult = false)
        // Kept so the click can be checked by equality against what the handler recorded.
        val ref = TennisTournamentRef("wb", null, null)
        adapter.setItems(listOf(
            UiTennisSection("Grand Slams"),
            UiTennisTournament("Nordstadt Open", "24.06. - 07.07.", null, ref),
            UiTennisTournamentInfo("24.06.2024", "Rasen", "50.000.000 €", "128", "64"),
            UiTennisTournamentRoundInfo("Finale", "14.07."),
        ))
        // 2000 px is tall enough for all four rows to be laid out as children.
        list.layoutAt(600, 2000)

        assertEquals("Grand Slams", list.getChildAt(0).findViewById<TextView>(R.id.tennis_section_title).text.toString())
        assertEquals("Nordstadt Open", list.getChildAt(1).findViewById<TextView>(R.id.tennis_tournament_name).text.toString())
        // The info item's second argument is what tennis_tournament_info_covering shows.
        assertEquals("Rasen", list.getChildAt(2).findViewById<TextView>(R.id.tennis_tournament_info_covering).text.toString())
        assertEquals("14.07.", list.getChildAt(3).findViewById<TextView>(R.id.tennis_tournament_round_info_value).text.toString())
        // Only the tournament row is clicked, so the handler must hold exactly its ref and nothing
        // from the other rows.
        list.getChildAt(1).performClick()
        assertEquals(listOf(ref), refHandler.handled)
    }
}
