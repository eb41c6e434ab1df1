package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Model for a player in the calendar
 */
data class KUiCalendarPlayer(
    val firstName: CharSequence?,
    val surName: CharSequence,
    val imageUrl: String?,
    val age: Int?,
    val subline: CharSequence,
    val isDead: Boolean,
    val ref: IRef?
) : IUiScreenItem
