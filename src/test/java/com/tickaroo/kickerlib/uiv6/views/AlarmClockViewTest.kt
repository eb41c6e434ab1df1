/*
 * Binds AlarmClockView with KUiAlarmClockData for several match stages, lays it out at 100x100 and
 * draws it into a RecordingCanvas. The drawn lines, texts and path colours show which face was
 * chosen, and clickability is read from checkIfClickable on the same bound view. A second test
 * primes AlarmClockHelper's colour cache in day mode, switches Robolectric to night qualifiers and
 * checks the cached colours against the night resources.
 */
package com.tickaroo.kickerlib.uiv6.views

import android.app.Application
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiAlarmClockData
import com.tickaroo.kickerlib.uiv6.views.alarmclock.AlarmClockHelper
import com.tickaroo.kickerlib.uiv6.views.alarmclock.AlarmClockView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmClockViewTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Returns the recording canvas paired with the result of checkIfClickable, taken after the
     * bind.
     */
    private fun draw(data: KUiAlarmClockData) = AlarmClockView(context).run {
        bind(data)
        layout(0, 0, 100, 100)
        RecordingCanvas().also { draw(it) } to checkIfClickable()
    }

    /** Before kick-off a clock face (two hands, two ears), while running the minute (and extra time), afterwards the end glyph or text. */
    @Test
    fun drawsTheStateOfTheMatch() {
        ViewStyleHelper.init(context)
        val kickOff = LocalDateTime.of(2024, 5, 18, 15, 30)

        val (before, beforeClickable) = draw(KUiAlarmClockData(1, 0, kickOff))
        assertEquals(4, before.lines.size)
        assertEquals(emptyList<String>(), before.texts)
        assertTrue(beforeClickable)

        val (running, runningClickable) = draw(KUiAlarmClockData(1, 3, kickOff, currentMinute = 90, currentMinuteExtraTime = 3))
        // The extra time is drawn before the minute: "+3", then "90".
        assertEquals(listOf("+3", "90"), running.texts)
        assertTrue(running.pathColours.isNotEmpty())
        assertTrue(runningClickable)

        val (finished, finishedClickable) = draw(KUiAlarmClockData(1, 4, kickOff, isCompleted = true))
        assertEquals(listOf(context.getString(R.string.k_icon_font_icon_result)), finished.texts)
        // A completed match draws its icon glyph but is no longer clickable.
        assertFalse(finishedClickable)
        // The same completed data with 8 instead of 4 as its second value draws the text "n.V."
        // instead of the glyph.
        assertEquals(listOf("n.V."), draw(KUiAlarmClockData(1, 8, kickOff, isCompleted = true)).first.texts)
        // hideIcon suppresses the end glyph, so no text is drawn at all.
        assertEquals(listOf<String>(), draw(KUiAlarmClockData(1, 4, kickOff, isCompleted = true, hideIcon = true)).first.texts)
    }

    /** After a dark-mode switch every cached colour follows, not only the one asked for first. */
    @Test
    fun coloursFollowDarkModeSwitch() {
        // Both colours are cached under the day configuration first.
        AlarmClockHelper.getKickerRed(context)
        AlarmClockHelper.getKickerBlueDark(context)
        RuntimeEnvironment.setQualifiers("+night")
        val night = RuntimeEnvironment.getApplication()
        // Red is requested first in night mode, so the blue check below fails if only the
        // requested colour were refreshed.
        AlarmClockHelper.getKickerRed(night)
        assertEquals(ContextCompat.getColor(night, R.color.kicker_blue_dark), AlarmClockHelper.getKickerBlueDark(night))
    }
}
