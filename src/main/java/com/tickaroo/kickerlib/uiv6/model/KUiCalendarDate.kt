package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemDivider

/**
 * Model for a date in the calendar
 */
data class KUiCalendarDate(
    val date: String,
    val isToday: Boolean,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle
) : IUiScreenItem, IUiScreenItemDivider
