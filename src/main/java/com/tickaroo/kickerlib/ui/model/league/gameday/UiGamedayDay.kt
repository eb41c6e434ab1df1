/*
 * Immutable parcelable screen item for one day entry: title, optional date, colour resource id,
 * bold flag and optional action, with parcel code generated from the constructor.
 */
package com.tickaroo.kickerlib.ui.model.league.gameday

import com.tickaroo.kickerlib.navigation.core.IActionParcelable
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemParcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UiGamedayDay(
        val id: Int,
        val title: String,
        val date: String?,
        val titleColorResId: Int,
        val isBold: Boolean,
        val action: IActionParcelable?
) : IUiScreenItemParcelable
