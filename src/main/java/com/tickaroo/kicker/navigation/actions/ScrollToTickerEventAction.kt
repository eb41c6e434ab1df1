/*
 * Immutable action that carries only the string id of a ticker event.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class ScrollToTickerEventAction(
    val id: String
) : IAction
