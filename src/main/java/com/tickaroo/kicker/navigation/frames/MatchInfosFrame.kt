/*
 * Holds the identifiers for one match screen and turns them into an Android Parcel and back, so
 * the frame can be saved or passed on and rebuilt. writeToParcel and CREATOR.createFromParcel must
 * use the same field order: three strings and two ints, with the boolean stored as an int.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class MatchInfosFrame (
        val matchId: String,
        val leagueId: String?,
        val sportId: Int,
        val preview: Boolean,
        val seasonId: String
) : IFrame, IFramePtr {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(matchId)
        parcel.writeString(leagueId)
        parcel.writeInt(sportId)
        // preview is stored as an int, 1 for true and 0 for false. createFromParcel treats any
        // nonzero int as true.
        parcel.writeInt(if (preview) 1 else 0)
        parcel.writeString(seasonId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MatchInfosFrame> = object : Parcelable.Creator<MatchInfosFrame> {
            override fun createFromParcel(parcel: Parcel): MatchInfosFrame = MatchInfosFrame(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<MatchInfosFrame?> = arrayOfNulls(size)
        }
    }
}
