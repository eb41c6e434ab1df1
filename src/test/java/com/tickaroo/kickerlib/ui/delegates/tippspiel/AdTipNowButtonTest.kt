/*
 * Binds a tip-now button and a betting banner in one list, taps each, and checks the single
 * ordered list of everything the two rows handed to a recording ref handler. ViewStyleHelper is
 * initialised before the list is built so that both delegates can inflate their views.
 */
package com.tickaroo.kickerlib.ui.delegates.tippspiel

import android.app.Application
import android.text.SpannableString
import android.view.ViewGroup
import com.tickaroo.kicker.navigation.actions.TrackUrlAction
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.delegates.delegatesManager
import com.tickaroo.kickerlib.ui.delegates.delegationList
import com.tickaroo.kickerlib.ui.delegates.layoutAt
import com.tickaroo.kickerlib.ui.model.tippspiel.UiTipNowButton
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiBwinBanner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Tip-game rows: the tip-now button hands on its ref; the betting banner reports its show tracking, and a tap on an
 *  odd sends the click tracking and hands on the odd's ref. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdTipNowButtonTest {

    private val context = RuntimeEnvironment.getApplication()
    private val refHandler = RecordingRefHandler()

    @Test
    fun clicksHandOnRefs() {
        ViewStyleHelper.init(context)
        val config = AdConfig(refHandler = refHandler)
        // useAutoDiffResult = false lets layoutAt run right after setItems with both rows already
        // present.
        val (list, adapter) = delegationList(context, delegatesManager(AdTipNowButton(config), AdBwinBanner(config)), useAutoDiffResult = false)
        adapter.setItems(listOf(
            UiTipNowButton(MatchRef("tip")),
            KUiBwinBanner(SpannableString("Jetzt wetten"), homeTeam = "Nordstadt", homeOdd = "1.80", homeRef = MatchRef("home odd"),
                clickTrackAction = TrackUrlAction("click"), showTrackAction = TrackUrlAction("show"))
        ))
        list.layoutAt(480, 800)

        list.getChildAt(0).performClick()
        // The cast assumes the banner's odds are a ViewGroup in the second child of the bwinBanner
        // container, with the home odd as its first child.
        val odds = list.getChildAt(1).findViewById<ViewGroup>(R.id.bwinBanner).getChildAt(1) as ViewGroup
        odds.getChildAt(0).performClick()

        // "show" comes first because it is reported while the banner is bound, before any tap.
        // After it come the button's ref, then the odd's click tracking, and last the odd's ref.
        assertEquals(listOf(TrackUrlAction("show"), MatchRef("tip"), TrackUrlAction("click"), MatchRef("home odd")), refHandler.handled)
    }
}
