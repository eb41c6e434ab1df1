/*
 * Holds what AdCalendar needs to draw one calendar row: the days with events, an optional
 * preselected day, and the actions sent on day or month changes.
 */
package com.tickaroo.kickerlib.ui.calendar.model

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.tickaroo.kickerlib.navigation.core.IActionCalendar
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiCalendar(
        val daysWithEvents: List<CalendarDay>,
        val selectDay: CalendarDay? = null,
        val dayChangedAction: IActionCalendar?,
        val monthChangedAction : IActionCalendar?) : IUiScreenItem
