/*
 * Action carrying one match's home and guest tips, with a token for each.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class ChangeTipAction(val matchId: String, val homeTip: Int, val guestTip: Int, val homeToken: String, val guestToken: String) : IAction
