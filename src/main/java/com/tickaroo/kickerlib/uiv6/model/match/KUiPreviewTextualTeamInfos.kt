/*
 * Holds one team's textual info, tied to a team and season id, as a screen item.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Divider and item style default to a thin divider and the default style, so callers may omit
 * both.
 */
data class KUiPreviewTextualTeamInfos(
    val teamId: String,
    val teamName: String,
    val teamInfo: String,
    val seasonId: String,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDefault
) : IUiScreenItem
