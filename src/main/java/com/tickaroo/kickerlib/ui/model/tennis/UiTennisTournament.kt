package com.tickaroo.kickerlib.ui.model.tennis

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * A tournament row: name, date, icon URL and the ref a tap opens.
 */
data class UiTennisTournament(
    val name: String?,
    val date: String?,
    val icon: String?,
    val ref: IRef?,
) : IUiScreenItem
