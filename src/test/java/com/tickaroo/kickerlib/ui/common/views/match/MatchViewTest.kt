/*
 * Binds one KUiMatch into fresh MatchView rows under three styles and reads the team name texts
 * and the score texts. A fresh view per style means no earlier bind can leak into the next check.
 * text() returns null for a view that is not VISIBLE, so a hidden name shows up as null in the
 * expected list.
 */
package com.tickaroo.kickerlib.ui.common.views.match

import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tickaroo.kickerlib.ui.common.views.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchResults
import com.tickaroo.kickerlib.uiv6.model.match.KUiTeam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A match row names the teams by short name in the conference headers, by token elsewhere, and hides the names in video rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchViewTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The third argument is the name with " e.V." appended, so a view that showed it would fail
     * the name checks.
     */
    private fun team(id: String, name: String, token: String) = KUiTeam(id, name, "$name e.V.", token, null, null, "1")

    @Test
    fun namesAndResultByStyle() {
        ViewStyleHelper.init(context)
        val match = KUiMatch(
            "7", team("1", "Nordstadt", "NOR"), team("2", "Westhafen", "WES"),
            KUiMatchResults(2, 0, resultTextColor = Color.WHITE, resultTextDimen = R.dimen.k_textSize_18sp),
            0, false, 1, null, null, true, 30, "1", 1, KUiMatch.MatchState.RUNNING, null, true, false, false, false, false,
            true, null, null, pushAction = null, roundId = 1, seasonId = "2024",
        )
        // Each row gets a 400 by 100 FrameLayout parent before it is bound.
        fun row() = MatchView(context).also { FrameLayout(context).addView(it, 400, 100) }
        fun MatchView.text(id: Int) = findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }

        val header = row().apply { bindView(MatchView.MatchViewStyle.MatchViewConferenceSectionHeader(), match, null) }
        // The header shows the second team argument, not the token, and the home score 2.
        assertEquals(listOf("Nordstadt", "Westhafen", "2"),
            listOf(header.text(R.id.match_home_team), header.text(R.id.match_guest_team), header.text(R.id.match_result_current_home_team)))

        val center = row().apply { bindView(MatchView.MatchViewStyle.MatchViewVideoCenter(), match, null) }
        // The video centre style uses the token instead.
        assertEquals(listOf("NOR", "WES"), listOf(center.text(R.id.match_home_team), center.text(R.id.match_guest_team)))

        val video = row().apply { bindView(MatchView.MatchViewStyle.MatchViewVideoSmall(), match, null) }
        // The small video style hides both names but still shows the guest score 0.
        assertEquals(listOf(null, null, "0"),
            listOf(video.text(R.id.match_home_team), video.text(R.id.match_guest_team), video.text(R.id.match_result_current_guest_team)))
    }
}
