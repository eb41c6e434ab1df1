/*
 * Packs a team id and a league id into a Parcel as two plain strings with no flags, and the
 * Creator reads them back in the same order writeToParcel writes them.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

/**
 * A frame to show most played games of team players of a team
 */
data class TeamPlayerMostGamesFrame(val teamId: String, val leagueId: String) : IFrame {

    class Creator : Parcelable.Creator<TeamPlayerMostGamesFrame> {
        override fun createFromParcel(`in`: Parcel): TeamPlayerMostGamesFrame {
            return TeamPlayerMostGamesFrame(`in`.readString(), `in`.readString())
        }

        override fun newArray(size: Int): Array<TeamPlayerMostGamesFrame?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(teamId)
        dest.writeString(leagueId)
    }
}
