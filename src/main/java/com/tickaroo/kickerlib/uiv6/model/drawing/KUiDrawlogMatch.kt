package com.tickaroo.kickerlib.uiv6.model.drawing

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Draw log entry for a drawn pairing; a team not drawn yet has a null name.
 */
data class KUiDrawlogMatch(
    val seasonId: String,
    val homeTeamId: String?,
    val guestTeamId: String?,
    val title: String?,
    val homeTeamName: String? = null,
    val guestTeamName: String? = null,
    val text: String? = null,
    val timeStr: String? = null
) : IUiScreenItem
