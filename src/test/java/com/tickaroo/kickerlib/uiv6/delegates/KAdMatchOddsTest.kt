/*
 * Binds one KAdMatchOdds row and checks its labels and the order of the actions and refs it passes
 * to the handler. The show action is recorded once the row is bound, before any click. After it,
 * each clickable cell and the row itself add the shared click action followed by a ref. The hidden
 * draw cell does not add its ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.app.Application
import android.view.View
import android.widget.TextView
import com.tickaroo.kicker.navigation.actions.TrackUrlAction
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.delegates.match.KAdMatchOdds
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchOdd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The odds row: shown it sends its show action; a cell sends the click action and its ref; an odd of "1" is hidden. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KAdMatchOddsTest {

    @Test
    fun oddsCellsAndRowHandOnTheirRefs() {
        val refHandler = RecordingRefHandler()
        val click = TrackUrlAction("click")
        // The draw odd is "1", which must leave the draw cell hidden.
        val list = showMatchRows(listOf(KAdMatchOdds(AdConfig(refHandler = refHandler))), listOf(
            KUiMatchOdd("1.80", "4.20", "1", -1, showAction = TrackUrlAction("show"), clickAction = click,
                homeRef = MatchRef("home"), guestRef = MatchRef("guest"), drawRef = MatchRef("draw"), bgRef = MatchRef("bg"))
        ))
        val row = list.getChildAt(0)
        fun view(id: Int) = row.findViewById<TextView>(id)

        // The id cells carry the fixed labels "1" and "2" beside the home and guest odds.
        assertEquals(listOf("1", "1.80", "2", "4.20"), listOf(R.id.k_row_match_odds_home_id, R.id.k_row_match_odds_home, R.id.k_row_match_odds_guest_id, R.id.k_row_match_odds_guest).map { view(it).text.toString() })
        // INVISIBLE rather than GONE, so the draw cell still takes up its space.
        assertEquals(View.INVISIBLE, view(R.id.k_row_match_odds_draw).visibility)
        view(R.id.k_row_match_odds_home).performClick()
        // The guest label cell is clickable too and hands on the guest ref.
        view(R.id.k_row_match_odds_guest_id).performClick()
        view(R.id.k_row_match_odds_draw).performClick()
        row.performClick()
        // Trace: "show" from binding, then click and home, click and guest, and finally click and
        // bg from the row; drawRef never appears, although its cell was clicked.
        assertEquals(listOf(TrackUrlAction("show"), click, MatchRef("home"), click, MatchRef("guest"), click, MatchRef("bg")), refHandler.handled)
    }
}
