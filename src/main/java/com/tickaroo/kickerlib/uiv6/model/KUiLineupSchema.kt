/*
 * Screen item for one team's lineup, holding teamPlayers, teamBank and teamMisses as nullable
 * lists, along with the trainer, ids and a team reference.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * An omitted seasonId becomes "0" and itemStyle becomes StyleDefault, but dividerStyle must be
 * passed.
 */
data class KUiLineupSchema(
        val teamName: String?,
        val teamId: String?,
        val teamPlayers: List<KUiSchemaPlayer>?,
        val teamBank: List<KUiSchemaPlayer>?,
        val teamMisses: List<KUiSchemaPlayer>?,
        val trainer: String?,
        val seasonId: String? = "0",
        val teamRef: IRef?,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDefault)
    : IUiScreenItem
