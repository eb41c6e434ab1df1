/*
 * Screen item carrying a league name plus optional icon and navigation reference, compared by
 * value.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiLeagueTeaser(
        val icon: String?,
        val leagueName: String,
        val ref: IRef?) : IUiScreenItem
