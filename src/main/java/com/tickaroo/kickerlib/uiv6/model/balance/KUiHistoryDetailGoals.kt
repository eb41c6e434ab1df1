package com.tickaroo.kickerlib.uiv6.model.balance

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Screen item holding the goals for and against shown on a History Detail Page
 */
class KUiHistoryDetailGoals(
    val goalsFor: Int?,
    val goalsAgainst: Int?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem
{
}
