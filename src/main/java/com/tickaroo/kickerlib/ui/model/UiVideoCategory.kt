package com.tickaroo.kickerlib.ui.model

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * A video category row: its name and the action a tap fires.
 */
data class UiVideoCategory(val name: String, val action: IAction?) : IUiScreenItem
