/*
 * Provides shared date helpers: short weekday names cached from string resources on first request,
 * time-unit constants built by multiplication, and ThreeTen formatters created lazily. Callers
 * pass getWeekDayShort an index from 0 (Monday) to 6 (Sunday).
 */
package com.tickaroo.kickerlib.uiv6.core.model.ext

import android.content.Context
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiV6.common.model.R
import org.threeten.bp.format.DateTimeFormatter

object ThreeTenObjects {

  /**
   * Null until the first getWeekDayShort call; since it is a public var, setting it back to null
   * makes the next call read the resources again.
   */
  @JvmStatic
  var weekDaysShort: Array<String>? = null

  /**
   * Any index outside 0..6 throws ArrayIndexOutOfBoundsException.
   */
  fun getWeekDayShort(context: Context, day: Int): String {
    // Only the Context of the first call supplies the names; later contexts reuse the cached
    // array.
    if (weekDaysShort == null) {
      weekDaysShort = arrayOf(
          context.getStringFancy(R.string.k_day_in_week_monday_short),
          context.getStringFancy(R.string.k_day_in_week_tuesday_short),
          context.getStringFancy(R.string.k_day_in_week_wednesday_short),
          context.getStringFancy(R.string.k_day_in_week_thursday_short),
          context.getStringFancy(R.string.k_day_in_week_friday_short),
          context.getStringFancy(R.string.k_day_in_week_saturday_short),
          context.getStringFancy(R.string.k_day_in_week_sunday_short))
    }
    return weekDaysShort!![day]
  }

  @JvmStatic
  val MILLIS_PER_SECOND = 1000L
  @JvmStatic
  val SECOND_PER_MINUTE = 60L
  @JvmStatic
  val MILLIS_PER_MINUTE = MILLIS_PER_SECOND * SECOND_PER_MINUTE
  @JvmStatic
  val MINUTE_PER_HOUR = 60L
  @JvmStatic
  val MILLIS_PER_HOUR = MILLIS_PER_MINUTE * MINUTE_PER_HOUR
  @JvmStatic
  val HOURS_PER_DAY = 24L
  /**
   * 1000 * 60 * 60 * 24 = 86,400,000 ms.
   */
  @JvmStatic
  val MILLIS_PER_DAY = MILLIS_PER_HOUR * HOURS_PER_DAY
  @JvmStatic
  val DAYS_PER_YEAR = 365L
  /**
   * 60 * 60 * 24 * 365 = 31,536,000 seconds, with no leap days.
   */
  @JvmStatic
  val SECONDS_PER_YEAR = SECOND_PER_MINUTE * MINUTE_PER_HOUR * HOURS_PER_DAY * DAYS_PER_YEAR


  /**
   * Each formatter is built once, on first read, and then shared. ofPattern takes the default
   * locale at that moment, so names from EEE or MMMM keep that locale.
   */
  @JvmStatic
  val hhMm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("HH:mm") }
  @JvmStatic
  val yyyy :DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("yyyy") }
  @JvmStatic
  val ddMm:DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM.") }
  @JvmStatic
  val ddMmHhMm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM. HH:mm") }
  @JvmStatic
  val ddMmYyyyHhMm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm") }
  @JvmStatic
  val ddMmYyyy_HhMm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm") }
  @JvmStatic
  val ddMmYy_HhMm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM.yy, HH:mm") }
  @JvmStatic
  val ddMmYyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy") }
  /**
   * The zzz field needs a zone, so formatting a LocalDateTime with this formatter throws.
   */
  @JvmStatic
  val eeeDdMmmYyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("EEEE, dd. MMMM yyyy (zzz)") }
  @JvmStatic
  val eee: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("EEE") }
  @JvmStatic
  val mmmm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMMM") }
  @JvmStatic
  val mmmmYyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMMM yyyy") }
  @JvmStatic
  val dMmmmYyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("d. MMMM yyyy") }

}
