package com.tickaroo.kickerlib.uiv6.model.drawing

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Draw log entry: a team drawn from a pot into a group. otherTeamIds and otherTeamNames are
 * parallel lists of the group's teams (the drawn team may be among them).
 */
data class KUiDrawlogGroup(
    val seasonId: String,
    val drawnTeamId: String?,
    val drawnTeamName: String?,
    val potName: String?,
    val groupName: String?,
    val timeStr: String?,
    val otherTeamNames: List<String> = emptyList(),
    val otherTeamIds: List<String> = emptyList()
) : IUiScreenItem
