/*
 * Immutable screen item describing one past match against a named opponent, with an optional
 * navigation reference.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Scores are stored per home and away side, so home decides which of them belongs to the opponent.
 */
data class UiHistoricMatch(
    val opponent: String,
    val subtitle: String,
    val opponentIcon: String?,
    val home: Boolean,
    val homeResult: Int,
    val awayResult: Int,
    val ref: IRef?
): IUiScreenItem
