/*
 * Shows one ticker timeline event in which both sides have a player. LineupRowsHost binds a
 * timeline line and the event with three delegates, and the test reads the event row by adapter
 * position. Visible texts are compared on both the start and end sides. Clicks on the end title
 * and the start image must hand on the matching player refs in the order of the clicks.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.app.Application
import android.view.View
import android.widget.TextView
import com.tickaroo.kicker.navigation.refs.TeamRef
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.delegates.ticker.KAdEventTitle
import com.tickaroo.kickerlib.uiv6.delegates.ticker.KAdTickerTimeline
import com.tickaroo.kickerlib.uiv6.delegates.ticker.KAdTickerTimelineEvent
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiTickerTimeline
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiTickerTimelineEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A ticker timeline event with both players shows both sides, and a click on a side hands that player's ref on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KAdTickerTimelineEventTest {

    @Test
    fun timelineEventWithBothPlayers() {
        // KAdEventTitle is registered but has no item, so row 0 is the timeline line and row 1 is
        // the event.
        val host = LineupRowsHost { listOf(KAdEventTitle(it), KAdTickerTimeline(it), KAdTickerTimelineEvent(it)) }.show(
            KUiTickerTimeline("line", KUiTickerTimeline.TickerTimelineType.LONG),
            KUiTickerTimelineEvent("67'", title1 = "Muster", subtitle1 = "Kopfball", result1 = "1:0", event1IconResId = R.drawable.k_icon_event_1,
                player1Ref = TeamRef("p1"), title2 = "Beispiel", event2IconResId = R.drawable.k_icon_event_2, player2Ref = TeamRef("p2"),
                showPlayerImages = true, displayBottomLine = false)
        )
        val row = host.row(1)
        // Hidden views read as null, which tells an empty side apart from a side with text.
        fun text(id: Int) = row.findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }
        // The start side shows title, subtitle and result; the end side has no subtitle2 or
        // result2, and the red title and the pause text are hidden.
        assertEquals(listOf("67'", "Muster", "Kopfball", "1:0", null, "Beispiel", null, null, null),
            listOf(R.id.tickerTimelineMinute, R.id.tickerTimelineTitle1Start, R.id.tickerTimelineTitle2Start, R.id.tickerTimelineResultStart,
                R.id.tickerTimelineTitleRedStart, R.id.tickerTimelineTitle1End, R.id.tickerTimelineTitle2End, R.id.tickerTimelineResultEnd,
                R.id.tickerTimelinePause).map(::text))
        // showPlayerImages makes the image on the end side visible.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tickerTimelinePlayerImageEnd).visibility)
        // displayBottomLine = false hides the bottom line but keeps its space.
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.tickerTimelineEventLineBottom).visibility)

        row.findViewById<View>(R.id.tickerTimelineTitle1End).performClick()
        row.findViewById<View>(R.id.tickerTimelinePlayerImageStart).performClick()
        // The end title gives player2Ref first, then the start image gives player1Ref.
        assertEquals(listOf(TeamRef("p2"), TeamRef("p1")), host.handled)
    }
}
