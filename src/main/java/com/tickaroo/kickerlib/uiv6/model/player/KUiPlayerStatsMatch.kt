package com.tickaroo.kickerlib.uiv6.model.player

import android.text.SpannableString

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * UI model for a player's statistics in a single match.
 *
 */
data class KUiPlayerStatsMatch(
    val opponent: String?,
    val location: String?,
    val opponentId: String?,
    val seasonId: String = "0",
    val result: String?,
    val hasLost: Boolean,
    val grade: SpannableString?,
    val goals: Int,
    val subText: String,
    val subIcon: Int,
    val yellow: Int,
    var red: Int,
    val notPlayedReason: String?,
    val ref: IRef?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin
) : IUiScreenItem
