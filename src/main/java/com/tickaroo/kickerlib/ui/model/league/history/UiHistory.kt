/*
 * Immutable parcelable screen item tying a league and season to an optional team name, team id and
 * IRef.
 */
package com.tickaroo.kickerlib.ui.model.league.history

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemParcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UiHistory(
    val leagueId: String,
    val season: String,
    val team: String?,
    val teamId: String?,
    val ref: IRef?
): IUiScreenItemParcelable
