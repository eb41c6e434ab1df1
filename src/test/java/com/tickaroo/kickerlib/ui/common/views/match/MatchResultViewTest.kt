/*
 * Binds a series of KUiMatchResults into one MatchResultView and reads back which result texts end
 * up visible. shown() binds first and then filters a fixed list of ids by visibility up the view
 * tree, so each assertion depends only on the latest bind. The same view is rebound for every
 * state, which also checks that a later state hides what an earlier one showed.
 */
package com.tickaroo.kickerlib.ui.common.views.match

import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tickaroo.kickerlib.ui.common.views.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchResults
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The header result box shows the kick-off time or an HTML text before a match, the live score, and the halftime row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchResultViewTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The order of this list, not the layout order, fixes the order of the texts that shown()
     * returns.
     */
    private val ids = listOf(
        R.id.match_result_current_home_team, R.id.match_result_current_separator, R.id.match_result_current_guest_team,
        R.id.match_result_date, R.id.match_result_text,
        R.id.match_result_halftime_home_team, R.id.match_result_halftime_separator, R.id.match_result_halftime_guest_team,
        R.id.match_result_halftime_text,
    )

    /** The texts of the views shown, each with all its parents up to the result view visible. */
    private fun MatchResultView.shown(results: KUiMatchResults): List<String> {
        bindView(results)
        // Inside this extension, parent is the result view's own parent. The chain therefore
        // covers the text view and its ancestors up to the result view, and one hidden container
        // drops the text.
        return ids.map { findViewById<TextView>(it) }
            .filter { v -> generateSequence<View>(v) { it.parent as? View }.takeWhile { it !== parent }.all { it.visibility == View.VISIBLE } }
            .map { it.text.toString() }
    }

    @Test
    fun statesOfAMatch() {
        ViewStyleHelper.init(context)
        val view = MatchResultView(context)
        // Gives the view a parent, which the visibility walk in shown() stops at.
        FrameLayout(context).addView(view, 300, 200)
        view.styleView(MatchResultView.ViewStyle.MatchResultHeader())
        // The base state is 0:0 with red text and the 18sp size; each case changes it through
        // copy().
        fun results(home: Int, guest: Int) = KUiMatchResults(home, guest, resultTextColor = Color.RED, resultTextDimen = R.dimen.k_textSize_18sp)

        assertEquals(listOf("18:30"), view.shown(results(0, 0).copy(resultText = "18:30")))
        // The text is given as HTML, and the visible text is the tag-free "Sa.".
        assertEquals(listOf("Sa."), view.shown(results(0, 0).copy(resultText = "<b>Sa.</b>", timeConfirmed = false)))
        assertEquals(listOf("2", ":", "1"), view.shown(results(2, 1)))
        assertEquals(Color.RED, view.findViewById<TextView>(R.id.match_result_current_home_team).currentTextColor)
        // The halftime scores add a second home, separator and guest triple after the live score.
        assertEquals(listOf("3", ":", "1", "1", ":", "0"), view.shown(results(3, 1).copy(halfTimeHomeScore = 1, halfTimeGuestScore = 0)))
        // With both halftime flags set, the "HZ" text is not among the shown views; only the two
        // 1:0 rows remain.
        assertEquals(listOf("1", ":", "0", "1", ":", "0"),
            view.shown(results(1, 0).copy(resultText = "HZ", displayStateAsHalftime = true, displayResultAsHalftime = true)))
        assertEquals(listOf("2", ":", "2", "n.V."), view.shown(results(2, 2).copy(halftimeResultText = "n.V.")))
        // With displayResult false, only the current separator is left visible.
        assertEquals(listOf(":"), view.shown(results(0, 0).copy(displayResult = false)))
    }
}
