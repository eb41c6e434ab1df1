/*
 * Holds a push entry with a date and text as display strings and an optional ref; unless told
 * otherwise, it uses a thin divider and the item style without bottom padding.
 */
package com.tickaroo.kickerlib.uiv6.model.settings

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemDivider

data class KUiPush(
        val date: String,
        val text: String,
        val ref: IRef?,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingBottom
) : IUiScreenItem, IUiScreenItemDivider
