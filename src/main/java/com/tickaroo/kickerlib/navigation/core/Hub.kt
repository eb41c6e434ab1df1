/*
 * Parcelable pairing of an optional title and HubType with a required frame; selected defaults to
 * false.
 */
package com.tickaroo.kickerlib.navigation.core

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Hub(
    val title: String? = null,
    val hubType: HubType? = null,
    val selected: Boolean = false,
    val frame: IFrame
) : Parcelable
