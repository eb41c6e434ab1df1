package com.tickaroo.kickerlib.ui.model.webview

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Wraps a webview
 */
data class UiWebViewCard(
    val url: String,
    val clickableKeys: Map<String, IRef>? = null,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopStartEndNoBackground
) : IUiScreenItem
