/*
 * Ticker item holding just an id and a full-screen flag, false by default.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.uiv6.model.ticker.IUiTickerItem

data class UiTickerLine(
    override val id: String,
    val isFullScreen: Boolean = false
) : IUiTickerItem
