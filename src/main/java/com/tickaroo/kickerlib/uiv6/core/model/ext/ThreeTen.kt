/*
 * Formats and compares threeten date values for display, using shared formatters and constants
 * from ThreeTenObjects and localized strings read through ContextExt. Relative checks measure
 * against the current clock, and a LocalDateTime is first placed in the system default zone before
 * becoming an Instant. Results therefore depend on the device zone and the moment of the call.
 * Several relative labels are German text written into the code instead of resources.
 */
package com.tickaroo.kickerlib.uiv6.core.model.ext

import android.content.Context

import com.tickaroo.kickerlib.android.core.ContextExt
import com.tickaroo.kickerlib.uiV6.common.model.R

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Period
import org.threeten.bp.ZoneId

fun LocalDateTime.toDdMmHhMm(): String = ThreeTenObjects.ddMmHhMm.format(this)
fun LocalDateTime.toDdMmYyyyHhMm(): String = ThreeTenObjects.ddMmYyyyHhMm.format(this)
fun LocalDateTime.toDdMmYyyy_HhMm(): String = ThreeTenObjects.ddMmYyyy_HhMm.format(this)
fun LocalDateTime.toDdMmYy_HhMm(): String = ThreeTenObjects.ddMmYy_HhMm.format(this)
fun LocalDateTime.toDdMmYyyy(): String = ThreeTenObjects.ddMmYyyy.format(this)
fun LocalDateTime.toHhMm(): String = ThreeTenObjects.hhMm.format(this)
fun LocalDateTime.toDdMm(): String = ThreeTenObjects.ddMm.format(this)
fun LocalDateTime.toEeeeDdMmmmYyyy(): String = ThreeTenObjects.eeeDdMmmYyyy.format(atZone(ZoneId.systemDefault()))
/**
 * Counts whole days, truncated: 6 days and 23 hours ahead gives 6 and so false, and a past time
 * gives a negative count.
 */
fun LocalDateTime.isMoreThanAWeekInFuture() =
    Duration.between(Instant.now(), atZone(ZoneId.systemDefault()).toInstant()).toDays() >= 7

/**
 * DayOfWeek.ordinal runs from 0 for Monday to 6 for Sunday.
 */
fun LocalDateTime.toDayInWeekShort(context: Context) =
    ThreeTenObjects.getWeekDayShort(context, dayOfWeek.ordinal)

fun LocalDateTime.toDayInWeek(): String = ThreeTenObjects.eee.format(this)
fun LocalDateTime.isYesterday() = LocalDate.now().minusDays(1).isEqual(toLocalDate())
/**
 * True for today, the five days before it and any future date; six days back is not strictly after
 * today minus six.
 */
fun LocalDateTime.nbiShowWeekday() = LocalDate.now().minusDays(6).isBefore(toLocalDate())

fun LocalDateTime.yearsDifference(): Int {
    // Past times give a positive duration and future ones a negative one.
    val duration = Duration.between(atZone(ZoneId.systemDefault()).toInstant(), Instant.now())
    return duration.toYears()
}

fun LocalDateTime.toYyyy(): String = ThreeTenObjects.yyyy.format(this)
fun LocalDate.toMmmm(): String = ThreeTenObjects.mmmm.format(this)
fun LocalDate.toMmmmyyyy(): String = ThreeTenObjects.mmmmYyyy.format(this)
fun LocalDate.toDMmmmYyyy(): String = ThreeTenObjects.dMmmmYyyy.format(this)

/**
 * The result is truncated toward zero by toInt, so 1.9 years' worth of seconds gives 1.
 */
fun Duration.toYears() = (seconds / ThreeTenObjects.SECONDS_PER_YEAR).toInt()

/**
 * Only day, month and year are compared, so the time of day is ignored.
 */
fun LocalDateTime.isToday(): Boolean {
    val date = LocalDate.now()

    return date.dayOfMonth == this.dayOfMonth
            && date.monthValue == this.monthValue
            && date.year == this.year
}

fun LocalDateTime.toWeekDayShortWithTime(context: Context): String {
    return if (this.isToday()) this.toHhMm()
    else ThreeTenObjects.getWeekDayShort(context, dayOfWeek.ordinal) + ", " + this.toHhMm()
}

fun LocalDateTime.toNewsDate(): String {
    val d = this

    return when {
        d.isAfter(LocalDateTime.now()) -> d.toDdMm()
        else -> {
            val millis = Duration.between(d.atZone(ZoneId.systemDefault()).toInstant(), Instant.now()).toMillis()

            when {
                // Checked in order: 2 minutes ago gives "Vor kurzem", 45 minutes gives "vor 45
                // Minuten", and 80 minutes gives "vor einer Stunde". From 90 minutes on, today
                // shows the clock time and yesterday its label; anything older shows day and
                // month.
                millis < 3 * ThreeTenObjects.MILLIS_PER_MINUTE -> "Vor kurzem"
                millis < 1 * ThreeTenObjects.MILLIS_PER_HOUR -> "vor ${(millis / ThreeTenObjects.MILLIS_PER_MINUTE).toInt()} Minuten"
                millis < 1.5 * ThreeTenObjects.MILLIS_PER_HOUR -> "vor einer Stunde"
                d.isToday() -> "Heute, " + d.toHhMm()
                millis < 2 * ThreeTenObjects.MILLIS_PER_DAY && d.isYesterday() -> "Gestern, " + d.toHhMm()
                else -> d.toDdMm()
            }
        }
    }
}

fun LocalDateTime.toNordbayernNewsDate(): String {
    val d = this

    return when {
        d.isAfter(LocalDateTime.now()) -> d.toDdMmHhMm()
        else -> {
            val millis = Duration.between(d.atZone(ZoneId.systemDefault()).toInstant(), Instant.now()).toMillis()

            when {
                d.isToday() -> "Heute, " + d.toHhMm()
                millis < 2 * ThreeTenObjects.MILLIS_PER_DAY && d.isYesterday() -> "Gestern, " + d.toHhMm()
                // Today and yesterday are caught above, and nbiShowWeekday excludes six days back,
                // so only two to five days back show the week day name.
                millis < 7 * ThreeTenObjects.MILLIS_PER_DAY && d.nbiShowWeekday() -> d.toDayInWeek() + ", " + d.toHhMm()
                else -> d.toDdMmYy_HhMm()
            }
        }
    }
}

fun LocalDateTime.minutesInFuture(context: Context): String {
    val dur = Duration.between(atZone(ZoneId.systemDefault()).toInstant(), Instant.now())

    return when {
        // dur is negative for future times: 5 minutes ahead gives -300 seconds, below -120, so the
        // string gets 5. Anything up to 2 minutes ahead, or in the past, gives the soon string.
        dur.seconds < -60 * 2 -> ContextExt.getStringFancy(context, R.string.k_in_future_many_minutes, Math.abs(dur.seconds / 60))
        else -> ContextExt.getStringFancy(context, R.string.k_in_future_soon)
    }
}

fun LocalDateTime.humanReadableTime(context: Context): String {
    val dur = Duration.between(atZone(ZoneId.systemDefault()).toInstant(), Instant.now())

    return when {
        // Future times have negative seconds and also read as right now. For example, 150 seconds
        // ago gives the many-minutes string with 150 / 60 = 2, 7200 seconds gives 2 hours, and a
        // day or more shows the formatted date.
        dur.seconds < 1 -> ContextExt.getStringFancy(context, R.string.k_last_update_right_now)
        dur.seconds < 2 -> ContextExt.getStringFancy(context, R.string.k_last_update_1_second)
        dur.seconds < 60 -> ContextExt.stringFormatFancy(context, R.string.k_last_update_many_seconds, dur.seconds)
        dur.seconds < 60 * 2 -> ContextExt.getStringFancy(context, R.string.k_last_update_1_minute)
        dur.seconds < 60 * 60 -> ContextExt.stringFormatFancy(context, R.string.k_last_update_many_minutes, dur.seconds / 60)
        dur.seconds < 60 * 60 * 2 -> ContextExt.getStringFancy(context, R.string.k_last_update_1_hour)
        dur.seconds < 60 * 60 * 24 -> ContextExt.stringFormatFancy(context, R.string.k_last_update_many_hours, dur.seconds / 3600)
        else -> toDdMmHhMm()
    }
}

fun LocalDateTime.age(): Int {
    // Period counts completed years by calendar date: born on the 10th and checked on the 9th of
    // the same month 24 years later gives 23.
    val p = Period.between(this.toLocalDate(), LocalDate.now(ZoneId.systemDefault()))
    return p.years
}

fun LocalDateTime.ageAtTime(birthday: LocalDateTime): Int {
    // A receiver earlier than birthday gives a zero or negative count.
    val p = Period.between(birthday.toLocalDate(), this.toLocalDate())
    return p.years
}
