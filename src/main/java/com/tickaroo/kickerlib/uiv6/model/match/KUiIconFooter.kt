package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * @property title the title text
 * @property iconRes the resource ID of the icon
 * @property marginTop the top margin of the item
 */
data class KUiIconFooter(
    val title: String,
    val iconRes: Int,
    val marginTop: Int = 0
) : IUiScreenItem
