/*
 * Holds one screen item's data: optional text, headline, image URL and reference, styling options
 * for each part, a background color string, and separate click and show tracking actions.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * All ten leading fields are nullable but have no defaults, so callers pass each one; short mode
 * defaults to off.
 */
data class KUiEventInternalBanner(val text: String?, val headline: String?, val imageUrl: String?, val ref: IRef?, val imageOptions: KUiImageOptions?, val textOptions: KUiTextOptions?, val headlineOptions: KUiTextOptions?, val clickTrackAction: IAction?, val showTrackAction: IAction?, val backColor: String?, val isTickerShortMode: Boolean = false, override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone, override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopStartEnd) : IUiScreenItem
