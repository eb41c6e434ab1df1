/*
 * Runs the Anko view builders against a FrameLayout owner and inspects the view trees they return:
 * ids, which child views exist, and how many AlarmClockView children each tree has. It also checks
 * that the tip box extension attaches its box to the view it is called on.
 */
package com.tickaroo.kickerlib.ui.views.match

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.utils.matchTippResultView2
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.views.alarmclock.AlarmClockView
import org.jetbrains.anko.AnkoContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Anko builders build the match row (with its clock), the tip row (with "+" columns only when tipable) and the tip box. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchViewAnkoTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun buildersMakeTheRows() {
        ViewStyleHelper.init(context)
        // The owner gives each AnkoContext a parent, and it is the receiver of the tip box
        // extension below.
        val owner = FrameLayout(context)

        val match = MatchViewAnko(400).createView(AnkoContext.create(context, owner)) as ViewGroup
        assertEquals(R.id.match_view, match.id)
        // findViewById searches the whole tree, so these views only have to exist somewhere under
        // the match row.
        listOf(R.id.match_home_team_name, R.id.match_guest_team_events, R.id.match_home_team_icon, R.id.match_result_current_home_team)
            .forEach { assertNotNull(match.findViewById<View>(it)) }
        // Only direct children are counted, so exactly one AlarmClockView must sit at the top
        // level of the match row.
        assertEquals(1, match.children.count { it is AlarmClockView })

        // isTipable is set before createView, because the "+" columns are built only when it is
        // true.
        val tipable = MatchTippViewAnko(400).apply { isTipable = true }.createView(AnkoContext.create(context, owner)) as ViewGroup
        // both "+" columns take the same text size (the guest one took the result texts' 12sp)
        assertEquals(tipable.findViewById<TextView>(R.id.matchTippTipPlusHome).textSize,
            tipable.findViewById<TextView>(R.id.matchTippTipPlusGuest).textSize)
        // With isTipable left at its default, the tip row has no "+" views but keeps its tip text,
        // and it has no clock.
        val plain = MatchTippViewAnko(400).createView(AnkoContext.create(context, owner)) as ViewGroup
        assertNull(plain.findViewById<View>(R.id.matchTippTipPlusHome))
        assertNotNull(plain.findViewById<View>(R.id.matchTippTipHome))
        assertEquals(0, plain.children.count { it is AlarmClockView })

        // Unlike the two builders, the extension adds the box to owner itself, which assertSame
        // checks through the parent.
        val box = owner.matchTippResultView2 {}
        assertEquals(R.id.matchTippResult, box.id)
        assertSame(owner, box.parent)
    }
}
