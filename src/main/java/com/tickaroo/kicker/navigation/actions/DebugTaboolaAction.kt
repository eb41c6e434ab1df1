/*
 * Action value that carries a single debug message string.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class DebugTaboolaAction(val debugMessage: String) : IAction
