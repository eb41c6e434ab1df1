/*
 * Statistics screen item that holds the ATP ranking and the single and double played, won, lost
 * and tournament-won counts, all as nullable strings.
 */
package com.tickaroo.kickerlib.uiv6.model.tennis

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemDividerStyle

/**
 * Its default divider is the big edge-to-edge style, unlike the thin default of KUiTennisMatch.
 */
class KUiTennisStats(
        val atpRanking: String?,
        val singlePlayed: String?,
        val singleWon: String?,
        val singleLost: String?,
        val singleTournamentWon: String?,
        val doublePlayed: String?,
        val doubleWon: String?,
        val doubleLost: String?,
        val doubleTournamentWon: String?,
        override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerBigEdgeToEdge,
) : IUiScreenItem
