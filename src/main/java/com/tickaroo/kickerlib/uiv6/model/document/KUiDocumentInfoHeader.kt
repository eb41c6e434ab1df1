/*
 * Holds a single header string as a screen item that shows no divider by default.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemStyle
import com.tickaroo.kickerlib.uiv6.model.R

/**
 * The default itemStyle wraps StyleNoPaddingTopBottom in StyleCustom together with the medium
 * vertical margin dimension resource.
 */
data class KUiDocumentInfoHeader(
        val header: String,
        override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone,
        override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleCustom(
                ScreenItemStyle.StyleNoPaddingTopBottom,
                R.dimen.k_margin_screen_item_vertical_medium
        )
) : IUiScreenItem
