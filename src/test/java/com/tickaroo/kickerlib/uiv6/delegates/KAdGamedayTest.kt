/*
 * Drives a gameday row and a livecenter sort row that share one layout. Both delegates share one
 * AdConfig whose RecordingRefHandler collects every action the clicks hand on. The test reads the
 * visible title from the TextSwitcher, clicks the arrows, and waits between clicks so that none is
 * debounced. Every change, along with the later open and sort clicks, must appear in one ordered
 * list.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.app.Application
import android.os.Looper
import android.widget.TextSwitcher
import android.widget.TextView
import com.tickaroo.kicker.navigation.actions.TrackUrlAction
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.model.league.KUiGameday
import com.tickaroo.kickerlib.uiv6.model.livecenter.KUiLivecenterSort
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Gameday stepping (the arrows send the change action with the count) and the livecenter sort row on the same layout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KAdGamedayTest {

    @Test
    fun gamedayStepsAndSortRowShareTheLayout() {
        val refHandler = RecordingRefHandler()
        // One config is shared by both delegates, so both rows report to the same handler.
        val config = AdConfig(refHandler = refHandler)
        val change = TrackUrlAction("change")
        // The gameday starts at "3. Spieltag" among five titles, "1. Spieltag" to "5. Spieltag",
        // so two forward steps are possible.
        val list = showMatchRows(listOf(KAdGameday(config), KAdLivecenterSort(config)), listOf(
            KUiGameday("3. Spieltag", TrackUrlAction("open"), change, (1..5).map { "$it. Spieltag" }),
            KUiLivecenterSort("Nach Anstoß", TrackUrlAction("sort"))
        ))
        val gameday = list.getChildAt(0)
        // A TextSwitcher holds two TextViews, and only currentView shows the title on screen.
        fun title(row: Int) = (list.getChildAt(row).findViewById<TextSwitcher>(R.id.k_row_gameday_title).currentView as TextView).text.toString()
        // the arrows debounce clicks within 1.5 s of the last one
        fun click(id: Int) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); gameday.findViewById<android.view.View>(id).performClick() }

        // Both rows fill the same title id, so title(1) reads the sort row's text through the
        // gameday layout.
        assertEquals(listOf("3. Spieltag", "Nach Anstoß"), listOf(title(0), title(1)))
        // Each step sends a GamedayChangeActionWrapper whose number is the offset from the
        // starting title: 3 to 4 gives 1, and 4 to 5 gives 2.
        click(R.id.k_row_gameday_next_click_area)
        click(R.id.k_row_gameday_next_click_area)
        // At "5. Spieltag" there is no next title, so nothing is recorded and the title stays the
        // same.
        click(R.id.k_row_gameday_next_click_area) // past the last title: nothing
        // Stepping back to "4. Spieltag" sends offset 1 again, because the offset is measured from
        // "3. Spieltag" and not from the previous step.
        click(R.id.k_row_gameday_previous_click_area)
        assertEquals("4. Spieltag", title(0))
        // A click on the title area hands on the gameday's open action.
        click(R.id.k_row_gameday_title_click_area)
        // The whole sort row is clickable and hands on its sort action.
        list.getChildAt(1).performClick()
        assertEquals(listOf(
            KAdGameday.GamedayChangeActionWrapper(change, 1), KAdGameday.GamedayChangeActionWrapper(change, 2),
            KAdGameday.GamedayChangeActionWrapper(change, 1), TrackUrlAction("open"), TrackUrlAction("sort")
        ), refHandler.handled)
    }
}
