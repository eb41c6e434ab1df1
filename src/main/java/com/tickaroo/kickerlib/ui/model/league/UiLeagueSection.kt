/*
 * Holds one league entry as a screen item, with a nullable icon, country and navigation reference.
 */
package com.tickaroo.kickerlib.ui.model.league

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Because this is a data class, equality and hashCode compare all five fields, ref included.
 */
data class UiLeagueSection(
        val id: Int,
        val icon: String?,
        val leagueName: String,
        val countryName: String?,
        val ref: IRef?) : IUiScreenItem
