/*
 * Screen item holding two flags about pay-TV and conference channels, styled as match-info bottom
 * unless overridden.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiTvLegend(
    val hasPayTvChannels: Boolean,
    val hasConferencesChannels: Boolean,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleMatchInfoBottom,
) : IUiScreenItem
