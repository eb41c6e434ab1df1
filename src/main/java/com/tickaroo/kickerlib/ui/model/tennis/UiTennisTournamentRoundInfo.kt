/*
 * One title and value pair of a tennis round, both nullable.
 */
package com.tickaroo.kickerlib.ui.model.tennis

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiTennisTournamentRoundInfo(val title: CharSequence?, val value: CharSequence?) : IUiScreenItem
