/*
 * Immutable ticker row pairing an icon resource id with optional text.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.uiv6.model.ticker.IUiTickerItem

data class UiTickerTextIcon(
    override val id: String,
    val iconResId: Int,
    val text: String?
) : IUiTickerItem
