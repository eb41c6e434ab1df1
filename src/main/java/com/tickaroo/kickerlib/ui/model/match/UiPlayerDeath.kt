/*
 * Holds a player death entry as a screen item.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Both sublines are required, and only ref may be null.
 */
data class UiPlayerDeath(
    val name: String,
    val subline1: String,
    val subline2: String,
    val ref: IRef?,
) : IUiScreenItem
