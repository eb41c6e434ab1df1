package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Represents information about a player award
 */
class UiPlayerAward(
        val playerName: String,
        val playerImageUrl: String?,
        val text: String?,
        val nominationCount: Int? = null,
        val teamImageUrl: String? = null,
        val playerRef: IRef? = null,
        val teamRef: IRef? = null
) : IUiScreenItem
