package com.tickaroo.kickerlib.uiv6.model.balance

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Screen item holding a player entry shown on a History Detail Page
 */
class KUiHistoryDetailPlayer(
    val firstName: CharSequence? = null,
    val surName: CharSequence,
    val image: String? = null,
    val goals: Int? = null,
    val games: Int? = null,
    val subline: CharSequence? = null,
    val teamColor: Int? = null,
    val ref: IRef? = null
) : IUiScreenItem
