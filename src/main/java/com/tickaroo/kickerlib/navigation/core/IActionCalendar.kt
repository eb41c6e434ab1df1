/*
 * An action carrying a date, which may be null and can be reassigned.
 */
package com.tickaroo.kickerlib.navigation.core

import java.util.Date

interface IActionCalendar : IAction {
    var date: Date?
}
