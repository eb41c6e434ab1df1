/*
 * Feeds encoded positions into LineupPositionCalculator.getFieldPosition for a 900x1200 field with
 * 60 px players and reads back the left margin, top margin and width. In the expected values, 420
 * is (900 − 60) / 2, the centre, and columns step 100 px from it (column 4 at 520, or 320 when
 * inverted). Rows step 100 px upward: row 1 at 1085, row 3 at 885, row 5 at 685. Column 0 is
 * clamped to 900 − 60 = 840.
 */
package com.tickaroo.kickerlib.uiv6.views

import android.widget.FrameLayout
import com.tickaroo.kickerlib.uiv6.views.utils.LineupPositionCalculator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LineupPositionCalculatorTest {

    private fun place(position: Int?, inverted: Boolean = false) =
        LineupPositionCalculator.getFieldPosition(position, 900, 1200, 60, 40, inverted, usePlayerSizes = true, additionalMarginTop = 5)
            ?.let { listOf(it.leftMargin, it.topMargin, it.width) }

    /** Tens digit = row from the own goal line, units digit = column; the home side mirrors columns, the inverted side rows. */
    @Test
    fun placesPlayersOnTheField() {
        assertEquals(listOf(420, 1085, 60), place(11)) // row 1 is the keeper: centre column
        assertEquals(listOf(520, 885, 60), place(34))
        assertEquals(listOf(320, 285, 60), place(34, inverted = true))
        assertEquals(listOf(840, 685, 60), place(50)) // column 0 would leave the field: kept inside
        // Without usePlayerSizes the width stays WRAP_CONTENT.
        assertEquals(FrameLayout.LayoutParams.WRAP_CONTENT, LineupPositionCalculator.getFieldPosition(34, 900, 1200, 60, 40, false)!!.width)
        assertNull(place(null))
    }
}
