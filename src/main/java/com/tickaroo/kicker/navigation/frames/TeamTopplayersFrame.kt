/*
 * Identifies a team top-players frame by team, league and season ids and passes it through a
 * Parcel as three strings.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamTopplayersFrame(
        override val teamId: String,
        override val leagueId: String,
        val seasonId: String
) : IFrame, IFrameTeam {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeamTopplayersFrame> {
            // Fields are read in the exact order writeToParcel writes them (teamId, leagueId,
            // seasonId), and a null string makes !! throw.
            override fun createFromParcel(source: Parcel): TeamTopplayersFrame = TeamTopplayersFrame(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<TeamTopplayersFrame?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * This write order must stay in step with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(teamId)
        dest.writeString(leagueId)
        dest.writeString(seasonId)
    }
}
