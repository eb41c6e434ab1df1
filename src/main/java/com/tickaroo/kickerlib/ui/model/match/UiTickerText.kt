/*
 * Ticker text entry pairing an optional styled minute with optional plain text, an Int text size
 * and two flags, both false by default.
 */
package com.tickaroo.kickerlib.ui.model.match

import android.text.SpannableString

import com.tickaroo.kickerlib.uiv6.model.ticker.IUiTickerItem

data class UiTickerText(
    override val id: String,
    val minute: SpannableString?,
    val text: String?,
    val showFullWidth: Boolean = false,
    val textSizeDimen: Int,
    val isClockFormat: Boolean = false
) : IUiTickerItem
