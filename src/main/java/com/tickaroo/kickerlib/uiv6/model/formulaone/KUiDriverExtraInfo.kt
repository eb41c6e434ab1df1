package com.tickaroo.kickerlib.uiv6.model.formulaone

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * Represents the driver extra info header of a Formula1 player
 */
data class KUiDriverExtraInfo(
        val currentTeam: String?,
        val currentTeamIcon: String?,
        val carImage: String?,
        val carModel: String?,
        val helmetIcon: String?,
        val startnummer: String?,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerBigEdgeToEdge
) : IUiScreenItem, IUiScreenItemGrid
