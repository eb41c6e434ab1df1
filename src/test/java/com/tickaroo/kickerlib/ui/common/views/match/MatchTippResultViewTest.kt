/*
 * Rebinds one MatchTippResultView with different point values and compares the tip text colour and
 * the tip container's fill with colours read from the app's own resources. Each bind returns that
 * pair, so every case is checked right after its own bind on the same reused view.
 */
package com.tickaroo.kickerlib.ui.common.views.match

import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.ui.common.views.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchTippResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The tip box's background and tip colour tell the points (3 exact, 2 difference, 1 tendency, 0 wrong, no tip). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchTippResultViewTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun color(res: Int) = ContextCompat.getColor(context, res)
    /**
     * Reads the solid colour of a shape drawable; the !! throws if the drawable defines no colour.
     */
    private fun fill(res: Int) = (ContextCompat.getDrawable(context, res) as GradientDrawable).color!!.defaultColor

    @Test
    fun coloursByPoints() {
        ViewStyleHelper.init(context)
        val view = MatchTippResultView(context)
        // The other constructor arguments stay fixed, so only the points, the home tip and the
        // live flag vary between cases.
        fun bind(points: Int?, homeTip: Int? = 2, isLive: Boolean = false): Pair<Int, Int> {
            view.bindView(KUiMatchTippResult(homeTip, 1, 2, 1, points, isLive, null, null))
            val background = view.findViewById<View>(R.id.matchTippTipContainer2).background as GradientDrawable
            return view.findViewById<TextView>(R.id.matchTippTipHome).currentTextColor to background.color!!.defaultColor
        }

        assertEquals(color(R.color.text_white) to fill(R.drawable.k_background_match_tipp_exact), bind(3))
        assertEquals(color(R.color.green_grass) to fill(R.drawable.k_background_match_tipp_diff), bind(2))
        assertEquals(color(R.color.green_grass) to fill(R.drawable.k_background_match_tipp), bind(1))
        // Zero points gives the red tip text; the check on the next line reads the result text
        // after this live bind.
        assertEquals(color(R.color.kicker_red) to fill(R.drawable.k_background_match_tipp), bind(0, isLive = true))
        assertEquals(color(R.color.kicker_live), view.findViewById<TextView>(R.id.matchTippResultHome).currentTextColor)
        // With neither points nor a home tip, the not-tipped background is used.
        assertEquals(color(R.color.text_white) to fill(R.drawable.k_background_match_tipp_not_tipped), bind(null, homeTip = null))
        // The empty home tip is shown as a dash.
        assertEquals("—", view.findViewById<TextView>(R.id.matchTippTipHome).text.toString())
    }
}
