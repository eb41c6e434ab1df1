/*
 * Gives the match top-runner frame Android Parcel support. writeToParcel flattens its four fields,
 * and CREATOR rebuilds an equal data-class instance from them. The reads must follow the write
 * order exactly, because a Parcel carries no field names.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class MatchTopRunnerFrame(
        val matchId: String,
        val leagueId: String?,
        val sportId: Int,
        val seasonId: String
) : IFrame {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(matchId)
        parcel.writeString(leagueId)
        parcel.writeInt(sportId)
        parcel.writeString(seasonId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MatchTopRunnerFrame> = object : Parcelable.Creator<MatchTopRunnerFrame> {
            override fun createFromParcel(parcel: Parcel): MatchTopRunnerFrame = MatchTopRunnerFrame(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()
            )

            // Returns a null-filled array of the given size for Android to fill when it reads
            // arrays of these frames.
            override fun newArray(size: Int): Array<MatchTopRunnerFrame?> = arrayOfNulls(size)
        }
    }
}
