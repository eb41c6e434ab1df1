/*
 * Carries the team, season, league and display data for a team-teams navigation frame and lets it
 * travel through an Android Parcel. writeToParcel writes the six fields in constructor order, and
 * CREATOR reads them back in that same order, so the two must change together.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamTeamsFrame(
    override val teamId: String,
    val seasonId: String,
    val teamName: String,
    val teamUrlName: String?,
    override val leagueId: String,
    var detailHeaderInfo: HeaderInfo
) : IFrame, IFrameTeam {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TeamTeamsFrame> {
            // Reads strictly in write order. Only teamUrlName may come back null; for every other
            // field, !! throws if a null was written.
            override fun createFromParcel(src: Parcel) = TeamTeamsFrame(
                src.readString()!!,
                src.readString()!!,
                src.readString()!!,
                src.readString(),
                src.readString()!!,
                src.readParcelable(TeamTeamsFrame::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<TeamTeamsFrame?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(teamId)
        dest.writeString(seasonId)
        dest.writeString(teamName)
        dest.writeString(teamUrlName)
        dest.writeString(leagueId)
        dest.writeParcelable(detailHeaderInfo, flags)
    }
}
