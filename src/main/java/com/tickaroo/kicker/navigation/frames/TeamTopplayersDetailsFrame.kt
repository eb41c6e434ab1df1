/*
 * Describes a team top-players detail frame by team, league, season, a type string and a HubType,
 * and serialises it to a Parcel. writeToParcel writes the five values in constructor order, and
 * CREATOR reads them in the same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamTopplayersDetailsFrame(
        override val teamId: String,
        override val leagueId: String,
        val seasonId: String,
        val type: String,
        val hubType: HubType
) : IFrame, IFrameTeam {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeamTopplayersDetailsFrame> {
            override fun createFromParcel(source: Parcel): TeamTopplayersDetailsFrame = TeamTopplayersDetailsFrame(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    HubType.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int): Array<TeamTopplayersDetailsFrame?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(teamId)
        dest.writeString(leagueId)
        dest.writeString(seasonId)
        dest.writeString(type)
        dest.writeString(hubType.name)
    }
}
