/*
 * Feeds three shares with two colours into OptaCircle, lays it out at 200x200 and records the arcs
 * and texts it draws. Each sweep is the share times 360 (0.25 → 90°, 0.5 → 180°), and each arc
 * starts where the previous one ended. The null share draws nothing and uses no colour, so 0.5 is
 * drawn in blue.
 */
package com.tickaroo.kickerlib.uiv6.views

import android.app.Application
import android.graphics.Color
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptaCircleTest {

    /** Each share is an arc from 12 o'clock on, in its colour; a null share is skipped. */
    @Test
    fun drawsSharesAsArcs() {
        val context = RuntimeEnvironment.getApplication()
        ViewStyleHelper.init(context)
        val circle = OptaCircle(context).apply {
            setData(listOf(0.25f, null, 0.5f), listOf(Color.RED, Color.BLUE))
            setTitle("75 %")
            layout(0, 0, 200, 200)
        }
        val canvas = RecordingCanvas().also { circle.draw(it) }
        assertEquals(listOf(Triple(-90f, 90f, Color.RED), Triple(0f, 180f, Color.BLUE)), canvas.arcs)
        assertEquals(listOf("75 %"), canvas.texts)
    }
}
