/*
 * Immutable goal ticker entry: unlike UiTickerEvent, its title is a SpannableString, subtitle2 is
 * non-null, and it holds a single player image and IRef.
 */
package com.tickaroo.kickerlib.ui.model.match

import android.text.SpannableString
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.model.match.KUiOptaStats
import com.tickaroo.kickerlib.uiv6.model.ticker.IUiTickerItem

/**
 * No field has a default, so every value must be passed.
 */
data class UiTickerGoal(
    override val id: String,
    val title: SpannableString,
    val subtitle1: String?,
    val subtitle2: String,
    val text: String?,
    val minute: SpannableString?,
    val imageUrl: String?,
    val imageRef: IRef?,
    val playerImageUrl: String?,
    val playerRef: IRef?,
    val optaStats: KUiOptaStats?,
) : IUiTickerItem
