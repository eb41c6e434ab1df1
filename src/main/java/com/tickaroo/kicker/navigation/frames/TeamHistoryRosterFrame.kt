/*
 * Carries the ids and names for a team-history roster entry plus a span count, writing them to an
 * Android Parcel and rebuilding them in the same field order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

/**
 * spanCountInBigLayout defaults to 2 when a caller leaves it out, but a restored object takes the
 * int stored in the parcel.
 */
data class TeamHistoryRosterFrame(
        val teamId: String,
        val teamName: String?,
        val leagueId: String,
        val leagueName: String?,
        val seasonId: String,
        val teamUrlName: String?,
        override val spanCountInBigLayout: Int = 2
) : IFrame {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(teamId)
        writeString(teamName)
        writeString(leagueId)
        writeString(leagueName)
        writeString(seasonId)
        writeString(teamUrlName)
        // The span count goes last as an int, so createFromParcel reads it with readInt after the
        // six strings.
        writeInt(spanCountInBigLayout)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TeamHistoryRosterFrame?> {
            // teamId, leagueId and seasonId are asserted non-null; the name and url fields may
            // come back null.
            override fun createFromParcel(parcel:Parcel)
                    = TeamHistoryRosterFrame(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt())

            override fun newArray(size: Int): Array<TeamHistoryRosterFrame?>   = arrayOfNulls(size)
        }
    }
}
