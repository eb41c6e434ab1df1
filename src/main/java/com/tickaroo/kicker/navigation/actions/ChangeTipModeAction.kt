/*
 * Action carrying an enabled flag and an optional module id, null by default.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class ChangeTipModeAction(val enabled: Boolean, val moduleId: Int? = null) : IAction
