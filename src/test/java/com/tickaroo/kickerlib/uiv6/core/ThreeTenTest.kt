/*
 * Checks the relative-time extension functions on LocalDateTime against the current clock. Each
 * case shifts now by minutes or seconds and expects a fixed German text. A second test formats a
 * fixed local date and time with the long date pattern, which ends in a zone.
 */
package com.tickaroo.kickerlib.uiv6.core

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.tickaroo.kickerlib.uiv6.core.model.ext.humanReadableTime
import com.tickaroo.kickerlib.uiv6.core.model.ext.minutesInFuture
import com.tickaroo.kickerlib.uiv6.core.model.ext.toEeeeDdMmmmYyyy
import com.tickaroo.kickerlib.uiv6.core.model.ext.toNewsDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime

/** The date helpers give German relative texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThreeTenTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun relativeTextsInGerman() {
        // now is read once. The short time that passes before each call is why several offsets
        // carry a few extra seconds.
        val now = LocalDateTime.now()
        assertEquals("Vor kurzem", now.minusMinutes(1).toNewsDate())
        // An age of 10 minutes 5 seconds is expected as "vor 10 Minuten", so whole minutes are
        // counted. The extra 5 seconds keep the age above 10 minutes despite the delay.
        assertEquals("vor 10 Minuten", now.minusMinutes(10).minusSeconds(5).toNewsDate())
        assertEquals("vor einer Stunde", now.minusMinutes(70).toNewsDate())
        // humanReadableTime goes down to seconds, giving "vor 30 Sekunden" for 30 seconds.
        // toNewsDate returns "Vor kurzem" for 1 minute.
        assertEquals("vor 30 Sekunden", now.minusSeconds(30).humanReadableTime(context))
        assertEquals("vor 5 Minuten", now.minusMinutes(5).minusSeconds(5).humanReadableTime(context))
        assertEquals("vor 3 Stunden", now.minusHours(3).minusMinutes(1).humanReadableTime(context))
        // A time 10 minutes 30 seconds ahead gives "in 10 Minuten", while 1 minute ahead gives "in
        // Kürze" instead of a count.
        assertEquals("in 10 Minuten", now.plusMinutes(10).plusSeconds(30).minutesInFuture(context))
        assertEquals("in Kürze", now.plusMinutes(1).minutesInFuture(context))
    }

    @Test
    fun longDateCarriesTheZone() {
        // the pattern ends in "(zzz)", which needs a zone
        val text = LocalDateTime.of(2024, 5, 17, 18, 30).toEeeeDdMmmmYyyy()
        // text is passed as the failure message, so a failing run shows the string that was
        // actually formatted.
        assertTrue(text, text.contains("17") && text.contains("2024") && text.endsWith(")"))
    }
}
