package com.tickaroo.kickerlib.uiv6.model.formulaone

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * Represents the team header of a F1 Driver Screen Page. Contains Icon, car stuff
 */
data class KUiF1TeamInfo(
        val teamIcon: String?,
        val carImage: String?,
        val carModel: String?
) : IUiScreenItem, IUiScreenItemGrid
