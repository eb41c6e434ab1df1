/*
 * Ticker screen items carry a string id and, unless overridden, use DividerNone and StyleNoPadding
 * instead of their own divider and item style.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

interface IUiTickerItem : IUiScreenItem {
    val id: String
    override fun dividerStyleInternal(): IUiScreenItem.ScreenItemDividerStyle =
        IUiScreenItem.ScreenItemDividerStyle.DividerNone
    override fun itemStyleInternal(): IUiScreenItem.ScreenItemStyle =
        IUiScreenItem.ScreenItemStyle.StyleNoPadding
}
