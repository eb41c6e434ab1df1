/*
 * Screen item bundling a list of title entries with an optional background image URL and ref,
 * drawn edge to edge by default.
 */
package com.tickaroo.kickerlib.uiv6.model.balance

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * totalTitleCount is stored apart from the title list and is not derived from it.
 */
data class KUiBilanzHeader(
   val backgroundImageUrl: String?,
   val topThreeTitles: List<KUiBilanzTitle>,
   val totalTitleCount: Int,
   val ref: IRef?,
   override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleEdgeToEdge
) : IUiScreenItem
