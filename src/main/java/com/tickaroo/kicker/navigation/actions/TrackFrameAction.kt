package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IFrame

/** The track action for a frame. */
data class TrackFrameAction(val frame: IFrame) : IAction
