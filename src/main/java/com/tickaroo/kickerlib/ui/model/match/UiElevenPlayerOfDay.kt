/*
 * Immutable screen item holding one player's display data plus optional team, season, grid and
 * navigation references. Only firstName, lastName and playerImageUrl lack defaults, so every
 * caller must pass them, and firstName may still be null.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Unless a caller overrides them, the item is styled with no top padding and no divider.
 */
data class UiElevenPlayerOfDay(
    val firstName: CharSequence?,
    val lastName: CharSequence,
    val teamName: String? = null,
    val playerImageUrl: String?,
    val teamId: String? = null,
    val seasonId: String? = null,
    val elevenOfDayTeamGrid: String? = null,
    val playerOfDayRef: IRef? = null,
    val elevenOfDayRef: IRef? = null,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTop,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
) : IUiScreenItem
