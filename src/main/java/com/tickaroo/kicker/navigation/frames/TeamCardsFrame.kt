/*
 * Describes a team cards navigation target holding a team id and a league id, which are written to
 * a Parcel and read back by Creator.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamCardsFrame(val teamId:String,
                          val leagueId:String) : IFrame  {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Creator takes the first string read as teamId and the second as leagueId, so swapping
        // these writes would swap the ids.
        dest.writeString(teamId)
        dest.writeString(leagueId)
    }


    class Creator : Parcelable.Creator<TeamCardsFrame> {
        override fun createFromParcel(source: Parcel): TeamCardsFrame {
            return TeamCardsFrame(source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<TeamCardsFrame?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamCardsFrame> = Creator()
    }
}
