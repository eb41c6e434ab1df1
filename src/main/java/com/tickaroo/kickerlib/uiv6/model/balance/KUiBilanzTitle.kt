/*
 * Screen item for one title entry: a name with its count, plus an optional trophy icon resource
 * and ref.
 */
package com.tickaroo.kickerlib.uiv6.model.balance

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Icon and ref default to null, so only name and count must be given.
 */
data class KUiBilanzTitle(
   val name: String,
   val count: Int,
   val trophyIconRes: Int? = null,
   val ref: IRef? = null,
   override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopStartEnd
): IUiScreenItem
