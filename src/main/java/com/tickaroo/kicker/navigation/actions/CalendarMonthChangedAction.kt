/*
 * Same shape as the date action, but a distinct type, so data-class equality never matches the
 * two.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IActionCalendar

import java.util.Date

data class CalendarMonthChangedAction(override var date: Date? = null) : IActionCalendar
