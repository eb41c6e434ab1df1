package com.tickaroo.kickerlib.ui.model.tablecalculator

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * A team's row in the table calculator's standing. rowHeight is in px; -1 keeps the row's height.
 */
data class UiTCStanding(
    val rowHeight: Int,
    val isQualified: Boolean,
    val isHighlight: Boolean,
    val showSeparator: Boolean,
    val showLine: Boolean,
    val rank: String?,
    val name: String?,
    val games: String?,
    val diff: String?,
    val points: String?,
    val teamLogoName: String?,
    val seasonId: String?,
    val teamId: String?,
    val ref: IRef?,
) : IUiScreenItem
