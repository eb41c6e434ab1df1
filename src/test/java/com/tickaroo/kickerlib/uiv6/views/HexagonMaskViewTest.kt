/*
 * Sets a red border on a HexagonMaskView, measures and lays it out at 100x120 and draws it into a
 * RecordingCanvas. The test expects exactly one path to be drawn, with red paint.
 */
package com.tickaroo.kickerlib.uiv6.views

import android.app.Application
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HexagonMaskViewTest {

    /** The border colour set on the view is drawn along the hexagon. */
    @Test
    fun drawsBorderInItsColour() {
        val view = HexagonMaskView(RuntimeEnvironment.getApplication()).apply {
            setBorderColor(Color.RED)
            measure(100, 120)
            layout(0, 0, 100, 120)
        }
        assertEquals(listOf(Color.RED), RecordingCanvas().also { view.draw(it) }.pathColours)
    }
}
