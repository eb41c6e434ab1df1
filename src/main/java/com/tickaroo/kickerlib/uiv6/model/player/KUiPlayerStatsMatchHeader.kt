/*
 * A screen item with no data of its own, overriding only divider and item style, which default to
 * thin and default.
 */
package com.tickaroo.kickerlib.uiv6.model.player

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class KUiPlayerStatsMatchHeader(
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDefault,
) : IUiScreenItem
