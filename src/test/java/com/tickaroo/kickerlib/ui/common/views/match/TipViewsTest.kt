/*
 * Covers three tip widgets, each built directly in the Robolectric context after
 * ViewStyleHelper.init. The tendency view is bound with four tips and a listener, clicked, and
 * then rebound with one tip to switch its layout. The tip row is bound once and read back. The
 * number picker is only constructed, and its inner EditText styling is checked.
 */
package com.tickaroo.kickerlib.ui.common.views.match

import android.app.Application
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.tickaroo.kickerlib.ui.common.views.R
import com.tickaroo.kickerlib.ui.common.views.numberpicker.TipNumberPicker
import com.tickaroo.kickerlib.ui.model.match.UiMatchTipp
import com.tickaroo.kickerlib.ui.views.match.MatchTippView
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchTippResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The tip tendency row, the tip row with its teams, and the tip number picker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TipViewsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Only the two scores and the "12%" info text are set; every other field is null.
     */
    private fun tip(home: Int, guest: Int) = KUiMatchTippResult(home, guest, null, null, null, null, "12%", null)

    @Test
    fun tipTendenceShowsFourTipsAndHandsOnTheClickedOne() {
        ViewStyleHelper.init(context)
        val view = TipTendenceView(context)
        val clicked = mutableListOf<Pair<Int, Int>>()
        view.bindView(listOf(tip(1, 0), tip(1, 1), tip(0, 1), tip(2, 1)), object : TipTendenceView.TipTendenceViewClickListener {
            override fun onTipTendenceClicked(homeResult: Int, guestResult: Int) { clicked += homeResult to guestResult }
        })
        // The third tip view hands on the third tip, 0:1, which the listener records.
        view.findViewById<View>(R.id.tipTendenceTip3).performClick()
        assertEquals(listOf(0 to 1), clicked)
        assertEquals("12%", view.findViewById<View>(R.id.tipTendenceTip4).findViewById<TextView>(R.id.matchTippInfo).text.toString())
        // With four tips, the info view stays hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.tipTendenceInfo).visibility)

        // Rebinding with a single tip and no listener hides the whole group and shows the info
        // view instead.
        view.bindView(listOf(tip(1, 0)))
        assertEquals(listOf(View.GONE, View.VISIBLE),
            listOf(view.findViewById<View>(R.id.tipTendenceGroup).visibility, view.findViewById<View>(R.id.tipTendenceInfo).visibility))
    }

    @Test
    fun matchTippViewBindsTeamsAndTip() {
        ViewStyleHelper.init(context)
        val view = MatchTippView(context)
        // The tip row's texts come from the two team names and the 3:1 tip.
        view.bindView(UiMatchTipp("Nordstadt", null, "Westhafen", null, tip(3, 1)), null)
        assertEquals(listOf("Nordstadt", "Westhafen", "3", "1"),
            listOf(R.id.matchTippHomeTeam, R.id.matchTippGuestTeam, R.id.matchTippTipHome, R.id.matchTippTipGuest)
                .map { view.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun numberPickerStylesItsInput() {
        ViewStyleHelper.init(context)
        // single() throws unless exactly one direct child is an EditText.
        val input = TipNumberPicker(context).children.filterIsInstance<EditText>().single()
        // 26sp is converted to pixels with the test display metrics and compared with a 0.01
        // tolerance.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26f, context.resources.displayMetrics), input.textSize, 0.01f)
        assertEquals(ContextCompat.getColor(context, R.color.text_black), input.currentTextColor)
    }
}
