package com.tickaroo.kickerlib.uiv6.model.ticker

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * UI-Element für ein Bild eines Ticker-Events.
 */
data class KUiEventImage(val imageUrl: String, val imageRef: IRef?, val isGoal: Boolean = false, override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone, override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopEnd) : IUiScreenItem
