/*
 * Holds the identifiers for a match lineup screen and turns them into an Android Parcel and back.
 * writeToParcel writes matchId, leagueId, seasonId, roundId and sportId in that order, and
 * createFromParcel reads them in the same order. Changing the order in one without the other
 * shifts every later value into the wrong field.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class MatchLineupFrame(
        val matchId: String,
        val leagueId: String?,
        val seasonId: String,
        val roundId: Int,
        val sportId: Int
) : IFrame {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(matchId)
        parcel.writeString(leagueId)
        parcel.writeString(seasonId)
        parcel.writeInt(roundId)
        parcel.writeInt(sportId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MatchLineupFrame> = object : Parcelable.Creator<MatchLineupFrame> {
            override fun createFromParcel(parcel: Parcel): MatchLineupFrame= MatchLineupFrame(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
            )

            override fun newArray(size: Int): Array<MatchLineupFrame?> = arrayOfNulls(size)
        }
    }
}
