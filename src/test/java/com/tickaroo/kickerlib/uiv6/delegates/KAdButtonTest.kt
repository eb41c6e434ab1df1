/*
 * Checks that KAdButton rows pass each click to the IRefHandler in AdConfig. Three KUiButton items
 * go into a delegation list, and the list is laid out so that its children exist. One view of each
 * row is clicked, and the recorded list is compared with one expected sequence. The
 * RecordingRefHandler is the only shared state: every click appends to it, so the assertion checks
 * the order of the clicks as well as their results.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.app.Application
import android.view.View
import com.tickaroo.kicker.navigation.actions.TrackUrlAction
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.delegates.delegatesManager
import com.tickaroo.kickerlib.ui.delegates.delegationList
import com.tickaroo.kickerlib.ui.delegates.layoutAt
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.delegates.common.KAdButton
import com.tickaroo.kickerlib.uiv6.model.common.KUiButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A click on a button row hands its ref to the IRefHandler; its actions run only when it has no ref; a conference button sends its ref. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KAdButtonTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun clickHandsRefElseActions() {
        // Runs before the list is built and bound, the same order that showMatchRows and
        // LineupRowsHost keep.
        ViewStyleHelper.init(context)
        val refHandler = RecordingRefHandler()
        // delegationList returns the RecyclerView and its adapter as a pair, so both are
        // destructured here.
        val (list, adapter) = delegationList(context, delegatesManager(KAdButton(AdConfig(refHandler = refHandler))))
        // Each item covers one case: a ref together with an action, actions with no ref, and a
        // CONFERENCE button that has both a ref and an action.
        adapter.setItems(listOf(
            KUiButton("ref and action", ref = MatchRef("1"), actions = listOf(TrackUrlAction("a"))),
            KUiButton("actions", actions = listOf(TrackUrlAction("b"), TrackUrlAction("c")), type = KUiButton.ButtonType.RED),
            KUiButton("live", ref = MatchRef("2"), actions = listOf(TrackUrlAction("d")), type = KUiButton.ButtonType.CONFERENCE)
        ))
        // Without a measured layout the list has no children, and getChildAt below would return
        // null.
        list.layoutAt(400, 800)

        list.getChildAt(0).findViewById<View>(R.id.k_button_text).performClick()
        list.getChildAt(1).findViewById<View>(R.id.k_button_text).performClick()
        // The conference row is clicked on k_button_conference, not on its text view.
        list.getChildAt(2).findViewById<View>(R.id.k_button_conference).performClick()

        // Expected trace: row 0 gives only MatchRef("1"), and its action "a" is dropped; row 1
        // gives "b" then "c" in list order; row 2 gives MatchRef("2") and never "d".
        assertEquals(listOf(MatchRef("1"), TrackUrlAction("b"), TrackUrlAction("c"), MatchRef("2")), refHandler.handled)
    }
}
