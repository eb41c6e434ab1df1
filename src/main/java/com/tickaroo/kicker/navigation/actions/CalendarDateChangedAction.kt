/*
 * Navigation action holding an optional, mutable date, null by default.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IActionCalendar

import java.util.Date

data class CalendarDateChangedAction(override var date: Date? = null) : IActionCalendar
