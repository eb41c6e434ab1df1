/*
 * Describes a team goalgetter navigation target with a team id and a league id, and writes both
 * strings to a Parcel that Creator reads back in the same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamGoalgetterFrame(val teamId:String, val leagueId:String) : IFrame {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(teamId)
        dest.writeString(leagueId)
    }

    class Creator : Parcelable.Creator<TeamGoalgetterFrame> {
        override fun createFromParcel(source: Parcel): TeamGoalgetterFrame {
            return TeamGoalgetterFrame(source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<TeamGoalgetterFrame?> {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamGoalgetterFrame> = Creator()
    }
}
