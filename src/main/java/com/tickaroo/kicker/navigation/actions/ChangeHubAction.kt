/*
 * Action with an optional hub type and title, both null by default.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IAction

data class ChangeHubAction(val type: HubType? = null, val title: String? = null) : IAction
