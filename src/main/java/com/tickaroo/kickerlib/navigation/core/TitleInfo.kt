/*
 * Passes a title and an optional subtitle through Android Parcels as two strings.
 */
package com.tickaroo.kickerlib.navigation.core

import android.os.Parcel
import android.os.Parcelable

data class TitleInfo(val title: String, val subtitle: String? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    companion object CREATOR: Parcelable.Creator<TitleInfo> {
        /**
         * Reads in the same order writeToParcel writes, title first and then subtitle, so
         * reordering either side swaps the fields.
         */
        override fun createFromParcel(parcel: Parcel) = TitleInfo(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<TitleInfo?> = arrayOfNulls(size)

    }

}
