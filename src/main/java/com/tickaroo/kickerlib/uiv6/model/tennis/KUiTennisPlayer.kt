/*
 * Screen item for one player: the name is required, while the icon and winner flag are nullable.
 */
package com.tickaroo.kickerlib.uiv6.model.tennis

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class KUiTennisPlayer(
        val name: String,
        val icon: String?,
        val winner: Boolean?
) : IUiScreenItem
