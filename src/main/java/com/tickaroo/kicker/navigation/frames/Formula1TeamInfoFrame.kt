/*
 * Holds a Formula 1 team info navigation target as a value that Android can flatten into a Parcel
 * and rebuild. writeToParcel and CREATOR must write and read the fields in the same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class Formula1TeamInfoFrame(
    val teamId: String,
    val sportId: Int = 5,
    val ressortId: Int? = null,
    override val spanCountInBigLayout: Int = 2
) : IFrame, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teamId)
        parcel.writeInt(sportId)
        // A nullable Int has no direct Parcel slot, so a flag goes first: ressortId 7 writes 1
        // then 7, while null writes only 0.
        ressortId.let {
            if (it == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeInt(spanCountInBigLayout)
    }

    companion object CREATOR : Parcelable.Creator<Formula1TeamInfoFrame> {
        override fun createFromParcel(parcel: Parcel) = Formula1TeamInfoFrame(
            parcel.readString()
            , parcel.readInt()
            , if (parcel.readInt() != 0) parcel.readInt() else null
            , parcel.readInt()
        )

        override fun newArray(size: Int): Array<Formula1TeamInfoFrame?> {
            return arrayOfNulls(size)
        }


    }
}
