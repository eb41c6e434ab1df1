package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Represents information about the player of the day
 */
class UiPlayerOfDay(
        val playerName: String,
        val playerPosition: String? = null,
        val teamName: String? = null,
        val nominationCount: Int? = null,
        val text: String?,
        val playerImageUrl: String?,
        val teamImageUrl: String? = null,
        val playerRef: IRef? = null,
        val teamRef: IRef? = null,
        val ref: IRef? = null,
) : IUiScreenItem
