/*
 * Wraps a single text string as a screen item.
 */
package com.tickaroo.kickerlib.ui.model.league.standing

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Equality compares text and divider style; without a passed style, no divider is used.
 */
data class KUiInfo(
        val text: String,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem
