package com.tickaroo.kickerlib.uiv6.model.balance

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Screen item holding the games, wins, draws and losses shown on a History Detail Page
 */
class KUiHistoryDetailBilanz(
    val games: Int,
    val wins: Int,
    val draws: Int,
    val lost: Int
) : IUiScreenItem
