/*
 * Binds a match row through the PluginMatch and PluginMatchResults interfaces under Robolectric,
 * on a hand-built LinearLayout that has every view id the plugins look up. One fixture match
 * drives the full row bind: it is running at 2:1 in minute 67, with the guest marked as knocked
 * out. The result box is then bound alone with different KUiMatchResults. Image loads and handled
 * refs are captured as strings and lists, and clicks are fired directly on the views to check what
 * reaches the ref handler.
 */
package com.tickaroo.kickerlib.uiv6.plugins

import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.tickaroo.kickerlib.navigation.core.IActionPush
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.delegates.recordingImageLoader
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiAlarmClockData
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchResults
import com.tickaroo.kickerlib.uiv6.model.match.KUiTeam
import com.tickaroo.kickerlib.uiv6.views.alarmclock.AlarmClockView
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchResults
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PluginMatchTest {

    private val context = RuntimeEnvironment.getApplication()

    /** A match row with the views the plugins look up: clock, names, icons and the result box. */
    private fun row() = LinearLayout(context).apply {
        // The row itself carries match_view_container; its left padding is what the big-layout
        // check reads.
        id = R.id.match_view_container
        // Every child gets fixed 40x40 layout params, so all views have a size without a layout
        // resource.
        fun add(view: View, viewId: Int) = addView(view.apply { id = viewId }, LinearLayout.LayoutParams(40, 40))
        add(AlarmClockView(context), R.id.match_alarmclock)
        add(MaterialTextView(context), R.id.match_home_name)
        add(ImageView(context), R.id.match_home_icon)
        // The result container holds the five TextViews the result box switches between; which of
        // them stay visible decides what the box shows.
        add(LinearLayout(context).apply {
            for (viewId in listOf(R.id.match_result_home, R.id.match_result_separator, R.id.match_result_guest, R.id.match_result_date, R.id.match_result_text))
                addView(TextView(context).apply { id = viewId })
        }, R.id.match_result_current_container)
        add(ImageView(context), R.id.match_guest_icon)
        add(MaterialTextView(context), R.id.match_guest_name)
    }

    /**
     * Only push varies between calls. markTeamAsKnockedOut = (false, true) marks only the guest,
     * whose name the row then shows in gray_light.
     */
    private fun match(push: IActionPush?) = KUiMatch(
        id = "m1", homeTeam = KUiTeam("7", "Nordstadt", "FC Nordstadt", "NOR", null, null, "1"),
        guestTeam = KUiTeam("9", "Westhafen", "SV Westhafen", "WES", null, null, "1"),
        results = KUiMatchResults(2, 1), approvalId = 0, completed = false, currentPeriod = 3, state = null,
        date = LocalDateTime.of(2024, 5, 18, 15, 30), timeConfirmed = true, currentMinute = 67, leagueId = "1", sportId = 1,
        matchState = KUiMatch.MatchState.RUNNING, matchStateText = null, isLive = true, showAnalyse = false, showReport = false,
        isOrWasInShootout = false, isOrWasInOvertime = false, isSoccer = true, stats = null,
        alarmClockData = KUiAlarmClockData(1, 3, null, currentMinute = 67), pushAction = push, roundId = 34, seasonId = "2024",
        markTeamAsKnockedOut = Pair(false, true)
    )

    /** Names, logos by team id, room for the clock in a big layout, and a clock click that turns push on and hands the action on. */
    @Test
    fun bindsMatchRow() {
        ViewStyleHelper.init(context)
        val recorder = RecordingRefHandler()
        val loads = mutableListOf<String>()
        // An IActionPush that only stores the flag, so the clock click's effect on it can be read
        // back.
        val push = object : IActionPush {
            var enabled = false
            override fun getEnablePush() = enabled
            override fun setEnablePush(enablePush: Boolean) { enabled = enablePush }
        }
        val plugin = object : PluginMatch { override val imageLoader = recordingImageLoader(loads) }
        val row = row()

        // showMoreInfo is off and the big layout is on; the big layout is the case that reserves
        // clock room in the left padding.
        plugin.bindMatchView(row, match(push), recorder, showMoreInfo = false, isBigLayout = true)

        assertEquals("Nordstadt", row.findViewById<TextView>(R.id.match_home_name).text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.gray_light), row.findViewById<TextView>(R.id.match_guest_name).currentTextColor)
        // One logo request per team, home before guest, built from the season "2024", the team id
        // and a transparent placeholder; the remaining values are passed as shown.
        assertEquals(listOf("loadTeamLogo(2024,7,${R.color.transparent},0,false)", "loadTeamLogo(2024,9,${R.color.transparent},0,false)"), loads)
        // The left padding equals the normal clock size plus the clock margin, both in pixels.
        assertEquals(context.resources.run { getDimensionPixelSize(R.dimen.k_alarm_clock_size_normal) + getDimensionPixelSize(R.dimen.k_margin_match_alarm) }, row.paddingLeft)

        // The clock click both enables push on the action and passes that same action object to
        // the ref handler.
        row.findViewById<AlarmClockView>(R.id.match_alarmclock).performClick()
        assertEquals(listOf<Any>(push), recorder.handled)
        assertEquals(true, push.enabled)
    }

    /** The box shows the score while a match runs, the kick-off time before, and "-" when no result may be shown. */
    @Test
    fun bindsResultBox() {
        ViewStyleHelper.init(context)
        val plugin = object : PluginMatchResults {}
        // Builds a fresh row per call, binds only the results and joins the texts of the views
        // still visible, so hidden views drop out of the string and no earlier bind carries over.
        fun texts(results: KUiMatchResults) = row().also { plugin.bindResultsView(it, results, false) }.let { row ->
            listOf(R.id.match_result_home, R.id.match_result_separator, R.id.match_result_guest, R.id.match_result_date, R.id.match_result_text)
                .map { row.findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.joinToString(" ") { it.text }
        }
        // With a score, exactly the home, separator and guest views are visible.
        assertEquals("2 : 1", texts(KUiMatchResults(2, 1)))
        // The home score is drawn in white.
        assertEquals(Color.WHITE, row().also { plugin.bindResultsView(it, KUiMatchResults(2, 1), false) }.findViewById<TextView>(R.id.match_result_home).currentTextColor)
        // A result text at 0:0 leaves only that text, "15:30", visible.
        assertEquals("15:30", texts(KUiMatchResults(0, 0, resultText = "15:30")))
        // displayResult = false overrides the result text, leaving a single "-".
        assertEquals("-", texts(KUiMatchResults(0, 0, resultText = "15:30", displayResult = false)))
    }
}
