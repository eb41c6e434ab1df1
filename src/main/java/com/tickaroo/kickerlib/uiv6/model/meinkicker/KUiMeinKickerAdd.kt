/*
 * Screen-list item holding a label and the navigation ref it leads to.
 */
package com.tickaroo.kickerlib.uiv6.model.meinkicker

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiMeinKickerAdd(
    val text: String,
    val ref: IRef
) : IUiScreenItem
