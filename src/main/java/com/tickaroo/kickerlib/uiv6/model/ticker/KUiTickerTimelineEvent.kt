package com.tickaroo.kickerlib.uiv6.model.ticker

import androidx.annotation.DrawableRes

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * One minute of the ticker timeline: side 1 is the home team (start), side 2 the guest team (end).
 * A side is shown when it has a title or result and an event icon.
 */
data class KUiTickerTimelineEvent(
    val minute: String?,
    val isHalftime: Boolean = false,
    val title1: String? = null,
    val subtitle1: String? = null,
    val result1: String? = null,
    val result1Text: String? = null,
    @DrawableRes val event1IconResId: Int? = null,
    val player1Image: String? = null,
    val player1Ref: IRef? = null,
    val title2: String? = null,
    val subtitle2: String? = null,
    val result2: String? = null,
    val result2Text: String? = null,
    @DrawableRes val event2IconResId: Int? = null,
    val player2Image: String? = null,
    val player2Ref: IRef? = null,
    val showPlayerImages: Boolean = false,
    val displayTopLine: Boolean = true,
    val displayBottomLine: Boolean = true
) : IUiScreenItem
