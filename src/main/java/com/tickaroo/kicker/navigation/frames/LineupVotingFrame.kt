/*
 * Writes a frame whose four fields are all non-null into a Parcel, so no presence flags are needed
 * and each field maps to exactly one write. The order matchId, sportId, leagueId, seasonId in
 * writeToParcel must match the reads in createFromParcel, since a Parcel stores values without
 * names.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class LineupVotingFrame(val matchId: String,
                             val sportId: Int,
                             val leagueId: String,
                             val seasonId: String) : IFrame, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(matchId)
        parcel.writeInt(sportId)
        parcel.writeString(leagueId)
        parcel.writeString(seasonId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LineupVotingFrame> = object : Parcelable.Creator<LineupVotingFrame> {
            override fun createFromParcel(inParcel: Parcel): LineupVotingFrame = LineupVotingFrame(
                    inParcel.readString()!!,
                    inParcel.readInt(),
                    inParcel.readString()!!,
                    inParcel.readString()!!
            )

            override fun newArray(size: Int): Array<LineupVotingFrame?> =
                    arrayOfNulls(size)
        }
    }
}
