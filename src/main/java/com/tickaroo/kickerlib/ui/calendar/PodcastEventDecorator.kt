/*
 * Gives each day found in dates the calendar_circle_selector background, which marks the days that
 * have events in AdCalendar.
 */
package com.tickaroo.kickerlib.ui.calendar

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class PodcastEventDecorator(val dates : HashSet<CalendarDay>, val context : Context) : DayViewDecorator {

    /**
     * Loaded once per decorator instance. If it is null, decorate leaves the days unchanged.
     */
    private val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.calendar_circle_selector)

    override fun shouldDecorate(day: CalendarDay?): Boolean = dates.contains(day)

    override fun decorate(view: DayViewFacade?) {
        drawable?.let { view?.setBackgroundDrawable(it) }
    }

}
