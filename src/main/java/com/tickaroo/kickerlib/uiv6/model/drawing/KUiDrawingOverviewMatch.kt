package com.tickaroo.kickerlib.uiv6.model.drawing

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * A drawn pairing; a team not drawn yet has a null name.
 */
data class KUiDrawingOverviewMatch(
    val seasonId: String,
    val homeTeamId: String?,
    val guestTeamId: String?,
    val homeTeamName: String? = null,
    val guestTeamName: String? = null,
    val ref: IRef? = null
) : IUiScreenItem
