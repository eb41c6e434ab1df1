/*
 * Identifies a team statistics screen by numeric team, league and sport ids and parcels them. Each
 * nullable id is encoded as a presence marker, followed by its value when it is present.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamStatisticFrame(
    val teamId: Int,
    val leagueId: Int?,
    val sportId: Int?
) : IFrame, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(teamId)
        // For example, leagueId 3 with sportId null writes teamId, 1, 3, 0, which is four ints in
        // total.
        if (leagueId != null) {
            parcel.writeInt(1)
            parcel.writeInt(leagueId)
        } else {
            parcel.writeInt(0)
        }
        if (sportId != null) {
            parcel.writeInt(1)
            parcel.writeInt(sportId)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TeamStatisticFrame> {

        override fun createFromParcel(parcel: Parcel): TeamStatisticFrame {
            // Named arguments are evaluated in the order written, so each marker is read before
            // its value, and the league pair is read before the sport pair.
            return TeamStatisticFrame(
                teamId = parcel.readInt(),
                leagueId = if (parcel.readInt() != 0) parcel.readInt() else null,
                sportId = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<TeamStatisticFrame?> {
            return arrayOfNulls(size)
        }
    }

}
