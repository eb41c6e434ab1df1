/*
 * Puts generic, tennis and gameday rows through one delegation adapter. A fallback delegate takes
 * any item no delegate claims. Everything a row hands on is recorded in a RecordingRefHandler. One
 * test sets nine mixed items, lays them out, checks their texts and clicks rows 1 to 6. The other
 * rebinds a tracking footer and checks that the switch fires only the newest action.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.app.Application
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kicker.navigation.actions.GamedayChangeAction
import com.tickaroo.kicker.navigation.actions.TrackingChangedAction
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kicker.navigation.refs.TeamRef
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.delegates.common.AdHiddenAction
import com.tickaroo.kickerlib.ui.delegates.common.AdLoadingSpinner
import com.tickaroo.kickerlib.ui.delegates.common.AdText
import com.tickaroo.kickerlib.ui.delegates.common.KAdTextWithIcon
import com.tickaroo.kickerlib.ui.delegates.league.gameday.AdEmptyGameday
import com.tickaroo.kickerlib.ui.delegates.league.gameday.AdGamedaySwitch
import com.tickaroo.kickerlib.ui.delegates.tennis.AdTennisTextWithIcon
import com.tickaroo.kickerlib.ui.model.UiTrackingFooter
import com.tickaroo.kickerlib.ui.model.common.UiHiddenAction
import com.tickaroo.kickerlib.ui.model.common.UiLoadingSpinner
import com.tickaroo.kickerlib.ui.model.common.UiText
import com.tickaroo.kickerlib.ui.model.common.UiTextWithIcon2
import com.tickaroo.kickerlib.ui.model.league.gameday.UiEmptyGameday
import com.tickaroo.kickerlib.ui.model.league.gameday.UiGamedayDay
import com.tickaroo.kickerlib.ui.model.league.gameday.UiPlayoff
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.common.KUiTextWithIcon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Generic and gameday rows: texts shown, a click hands the row's ref or action on; an unknown item falls back to its text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenericRowsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val refHandler = RecordingRefHandler()

    private fun list(): Pair<RecyclerView, KickerDelegationAdapter> {
        ViewStyleHelper.init(context)
        val config = AdConfig(refHandler = refHandler)
        return delegationList(context, delegatesManager(
            AdText(config),
            KAdTextWithIcon(config),
            AdTennisTextWithIcon(config),
            AdTrackingFooter(config),
            AdHiddenAction(config),
            AdEmptyGameday(config),
            AdLoadingSpinner(config),
            AdGamedaySwitch(config),
            AdPlayoff(config),
        ).apply {
            // Without this fallback, the Unknown item below would have no delegate to render it.
            setFallbackDelegate(AdFallback(config))
        }, useAutoDiffResult = false)
    }

    /**
     * No delegate handles this type; the fallback shows its data class toString,
     * "Unknown(name=x)".
     */
    private data class Unknown(val name: String) : IUiScreenItem

    @Test
    fun textsAndClicks() {
        val (list, adapter) = list()
        // Kept in a variable so the recorded entry can be compared with this same instance.
        val gameday = GamedayChangeAction(null, 12)
        adapter.setItems(listOf(
            UiHiddenAction(TrackingChangedAction(false)),
            UiText("Tabelle", ref = MatchRef("1")),
            KUiTextWithIcon("Nordstadt", subTitle = "Bundesliga", action = TrackingChangedAction(true)),
            UiTextWithIcon2(title = "Melbourne", ref = TeamRef("9")),
            UiEmptyGameday(),
            UiLoadingSpinner(),
            UiGamedayDay(1, "12. Spieltag", "Sa, 03.05.", R.color.k_text, true, gameday),
            Unknown("x"),
            UiPlayoff("1", "2", 3, 1, "2024")
        ))
        // Tall enough for all nine rows to be children, so getChildAt(i) is the row for item i.
        list.layoutAt(400, 2000)

        assertEquals("Tabelle", (list.getChildAt(1) as TextView).text.toString())
        assertEquals("Bundesliga", list.getChildAt(2).findViewById<TextView>(R.id.row_text_with_icon_subline).text.toString())
        assertEquals("Melbourne", list.getChildAt(3).findViewById<TextView>(R.id.textWithIconTennisTitle).text.toString())
        // Only checks that the empty gameday row shows some text, whatever it is.
        assertTrue(list.getChildAt(4).findViewById<TextView>(R.id.emptyView).text.isNotEmpty())
        assertEquals("Sa, 03.05.", list.getChildAt(6).findViewById<TextView>(R.id.gameday_switch_date).text.toString())
        assertEquals("Unknown(name=x)", list.getChildAt(7).findViewById<TextView>(R.id.fallback_text).text.toString())
        assertEquals("3", list.getChildAt(8).findViewById<TextView>(R.id.playoff_team1_wins).text.toString())
        (1..6).forEach { list.getChildAt(it).performClick() }

        // Row 0 is never clicked, yet its TrackingChangedAction(false) comes first, so the hidden
        // action is handed on during bind and layout. Rows 4 and 5, the empty gameday and the
        // spinner, add nothing, which leaves five entries for six clicks.
        assertEquals(listOf(TrackingChangedAction(false), MatchRef("1"), TrackingChangedAction(true), TeamRef("9"), gameday), refHandler.handled)
    }

    @Test
    fun recycledTrackingFooterFiresOnlyItsOwnAction() {
        val (list, adapter) = list()
        adapter.setItems(listOf(UiTrackingFooter(true, TrackingChangedAction(false))))
        list.layoutAt(400, 800)
        // The second item goes into the row that showed the first one, with the opposite flag and
        // action.
        adapter.setItems(listOf(UiTrackingFooter(false, TrackingChangedAction(true))))
        list.layoutAt(400, 800)

        list.getChildAt(0).findViewById<SwitchCompat>(R.id.switcher).performClick()
        // Only the new item's action is recorded. Neither bind handed anything on, and the first
        // action did not stay attached to the switch.
        assertEquals(listOf(TrackingChangedAction(true)), refHandler.handled)
    }
}
