/*
 * Binds a ticker header with three scoring events and a first-leg result, plus a penalty row,
 * through their delegates. It then checks the entry views the header builds into its container:
 * which side each entry's player is shown on, how a long guest name is cut, and an icon standing
 * in for the score. It also checks the first-leg line, each side's penalty shot views, and that a
 * tap on an entry sends its action to the handler.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.app.Application
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tickaroo.kicker.navigation.actions.TrackUrlAction
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.delegates.delegatesManager
import com.tickaroo.kickerlib.ui.delegates.delegationList
import com.tickaroo.kickerlib.ui.delegates.layoutAt
import com.tickaroo.kickerlib.ui.model.match.UiTickerHeader
import com.tickaroo.kickerlib.ui.model.match.UiTickerHeaderEvent
import com.tickaroo.kickerlib.ui.model.match.UiTickerHeaderPenaltyRow
import com.tickaroo.kickerlib.ui.model.match.UiTickerHeaderPenaltyShot
import com.tickaroo.kickerlib.ui.model.match.UiTickerHeaderPenaltyShot.State
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The ticker header's scoring summary: one entry per goal on its side (an icon instead of the score where asked), the
 *  first leg's result below; a tap on an entry sends its action. The penalty row shows each side's shots. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdTickerHeaderTest {

    private val context = RuntimeEnvironment.getApplication()
    private val refHandler = RecordingRefHandler()

    /**
     * Shorthand for reading a child view's text by id.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Shorthand for reading a child view's visibility by id.
     */
    private fun View.visibility(id: Int) = findViewById<View>(id).visibility

    @Test
    fun scoringSummary() {
        ViewStyleHelper.init(context)
        val config = AdConfig(refHandler = refHandler)
        val (list, adapter) = delegationList(context, delegatesManager(AdTickerHeader(config), AdTickerHeaderPenalties(config)), useAutoDiffResult = false)
        // The third event has empty scores and carries an icon resource. The pair after the events
        // feeds the first-leg line.
        adapter.setItems(listOf(
            UiTickerHeader(listOf(
                UiTickerHeaderEvent("1", "0", null, "12'", "Müller", true, false, false, TrackUrlAction("goal 1")),
                UiTickerHeaderEvent("1", "1", null, "40'", "Schmidt (Elfmeter)", false, false, false, TrackUrlAction("goal 2")),
                UiTickerHeaderEvent("", "", R.drawable.ic_penalty_miss, "55'", "Meier", false, true, false, TrackUrlAction("card"))
            ), "2:1" to true),
            UiTickerHeaderPenaltyRow("4:3", listOf(UiTickerHeaderPenaltyShot(State.HIT, "1:0"), UiTickerHeaderPenaltyShot(State.MISS, null)),
                listOf(UiTickerHeaderPenaltyShot(State.HIT, "1:1")))
        ))
        list.layoutAt(480, 1200)

        val entries = list.getChildAt(0).findViewById<ViewGroup>(R.id.row_ticker_header_container)
        // Three event entries plus one first-leg entry.
        assertEquals(4, entries.childCount)
        // The first event is marked for the home side, so the home player and minute show and the
        // guest player view is GONE.
        val home = entries.getChildAt(0)
        assertEquals(listOf("Müller", "12'", "1", "0"), listOf(R.id.row_ticker_header_entry_player_home,
            R.id.row_ticker_header_entry_player_home_minute, R.id.row_ticker_header_entry_score_home,
            R.id.row_ticker_header_entry_score_guest).map { home.text(it) })
        assertEquals(View.GONE, home.visibility(R.id.row_ticker_header_entry_player_guest))
        val guest = entries.getChildAt(1)
        assertEquals("Schmidt (Elfmeter)", guest.text(R.id.row_ticker_header_entry_player_guest))
        // A long guest name is cut in the middle, which keeps both of its ends visible.
        assertEquals(TextUtils.TruncateAt.MIDDLE, guest.findViewById<TextView>(R.id.row_ticker_header_entry_player_guest).ellipsize)
        val card = entries.getChildAt(2)
        // The score is INVISIBLE, not GONE, so its place in the layout is kept while the icon
        // shows.
        assertEquals(View.VISIBLE to View.INVISIBLE, card.visibility(R.id.row_ticker_header_entry_icon) to card.visibility(R.id.row_ticker_header_entry_score))
        // The first-leg label comes from the delegate, not the item; only the result 2:1 is item
        // data.
        assertEquals("Hinspiel" to "2:1", entries.getChildAt(3).text(R.id.tickerHeaderFirstLegText) to entries.getChildAt(3).text(R.id.tickerHeaderFirstLegResult))

        val penalties = list.getChildAt(1)
        assertEquals(listOf("Elfmeterschießen", "4:3"), listOf(penalties.text(R.id.tickerHeaderPenaltyTitle), penalties.text(R.id.tickerHeaderPenaltyScore)))
        // There is one view per shot: two home shots and one guest shot.
        assertEquals(2 to 1, penalties.findViewById<ViewGroup>(R.id.home_penalties).childCount to penalties.findViewById<ViewGroup>(R.id.guest_penalties).childCount)

        // Tapping the guest entry hands its TrackUrlAction to handleAction, and it is recorded as
        // the only entry.
        guest.performClick()
        assertEquals(listOf(TrackUrlAction("goal 2")), refHandler.handled)
    }
}
