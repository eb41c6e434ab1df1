/*
 * Immutable screen item for one tennis match: an optional date, two sides as lists of nullable
 * players, a winner marker, the score and a navigation ref.
 */
package com.tickaroo.kickerlib.uiv6.model.tennis

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemDividerStyle
import org.threeten.bp.LocalDateTime

/**
 * As a data class, its equality, hashCode and copy() cover all seven constructor properties,
 * including dividerStyle.
 */
data class KUiTennisMatch(
    val date: LocalDateTime?,
    val teamA: List<KUiTennisPlayer?>?,
    val teamB: List<KUiTennisPlayer?>?,
    val winnerTeam: String?,
    val result: KUiTennisResult?,
    val ref: IRef?,
    override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerThin,
) : IUiScreenItem
