/*
 * Carries one matchday as a Parcelable. writeToParcel writes id, title and date in that order, and
 * CREATOR reads them back in the same order, so the two must change together.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable

/**
 * One matchday to choose from in ShowGamedayChangeAction.
 */
data class GamedayDay(
    val id: Int,
    val title: String,
    val date: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GamedayDay> = object : Parcelable.Creator<GamedayDay> {
            // title is always written non-null, so the !! holds for parcels made by writeToParcel;
            // date may come back null.
            override fun createFromParcel(source: Parcel): GamedayDay =
                GamedayDay(source.readInt(), source.readString()!!, source.readString())

            override fun newArray(size: Int): Array<GamedayDay?> = arrayOfNulls(size)
        }
    }
}
