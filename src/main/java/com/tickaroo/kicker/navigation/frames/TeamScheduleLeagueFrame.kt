/*
 * Holds the team, league and season identifiers for a league-specific team schedule and parcels
 * them as three strings.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamScheduleLeagueFrame(
        val teamId: String,
        val leagueId: String,
        val saison: String) : IFrame, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teamId)
        parcel.writeString(leagueId)
        parcel.writeString(saison)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TeamScheduleLeagueFrame> {
        override fun createFromParcel(parcel: Parcel): TeamScheduleLeagueFrame {
            // The positional arguments follow the write order teamId, leagueId, saison. All three
            // are strings, so reordering the writes would swap fields without any error.
            return TeamScheduleLeagueFrame(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TeamScheduleLeagueFrame?> {
            return arrayOfNulls(size)
        }
    }

}
