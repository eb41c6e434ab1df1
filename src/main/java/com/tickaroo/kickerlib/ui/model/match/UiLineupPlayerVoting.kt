/*
 * Holds one player's lineup voting result as a screen item, with percentage text plus values and
 * colours for drawing it.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Only ref may be null.
 */
data class UiLineupPlayerVoting (
        val player: String,
        val playerUrl: String,
        val team:String,
        val teamId: String,
        val useWhiteBackground: Boolean,
        val percentageText: String,
        val percentageValues: List<Float>,
        val percentageColors: List<Int>,
        val ref: IRef?)
    : IUiScreenItem
