/*
 * Parcelable holder of optional header values, all nullable and defaulting to null except
 * seasonId, which defaults to "0".
 */
package com.tickaroo.kickerlib.navigation.core

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HeaderInfo(
    val title: String? = null,
    val icon: String? = null,
    val iconDark: String? = null,
    val icon2: String? = null,
    val teamId: String? = null,
    val leagueId: String? = null,
    val seasonId: String = "0"
) : Parcelable
