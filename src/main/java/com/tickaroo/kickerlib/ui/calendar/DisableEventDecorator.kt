/*
 * Disables every calendar day that is not in dates, so that only days with events remain
 * selectable.
 */
package com.tickaroo.kickerlib.ui.calendar

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class DisableEventDecorator (val dates : HashSet<CalendarDay>) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay?): Boolean  = !dates.contains(day)

    override fun decorate(view: DayViewFacade?) {
        view?.setDaysDisabled(true)
    }

}
