/*
 * Navigation action that carries only a boolean, with data-class equality.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class TrackingChangedAction(val enable:Boolean) : IAction{

}
