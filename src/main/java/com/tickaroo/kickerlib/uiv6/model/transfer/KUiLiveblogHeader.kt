/*
 * Holds what a liveblog header item in a screen list shows: a title, an optional date and a
 * highlight flag; unless given, it uses a medium edge-to-edge divider and no bottom padding.
 */
package com.tickaroo.kickerlib.uiv6.model.transfer

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

data class KUiLiveblogHeader(
   val title: CharSequence,
   val date: CharSequence?,
   val isHighlight: Boolean = false,
   override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerMediumEdgeToEdge,
   override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingBottom
): IUiScreenItem, IUiScreenItemGrid
