/*
 * Describes a team balance navigation target whose team and league ids fulfil IFrameTeam, and
 * sends it through a Parcel. The three strings are written first and the header object last, and
 * Creator reads them in that order into the constructor's positional parameters.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamBalanceFrame(override val teamId: String,
                            override val leagueId: String,
                            val season: String = "0",
                            val detailHeaderInfo: HeaderInfo) : IFrame, IFrameTeam {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(teamId)
        dest.writeString(leagueId)
        dest.writeString(season)
        // writeParcelable records the object's class along with its data, so the reader needs a
        // class loader that can resolve it; Creator passes this class's loader.
        dest.writeParcelable(detailHeaderInfo, flags)
    }

    class Creator : Parcelable.Creator<TeamBalanceFrame> {
        override fun createFromParcel(source: Parcel): TeamBalanceFrame {
            return TeamBalanceFrame(source.readString(), source.readString(), source.readString(), source.readParcelable(TeamBalanceFrame::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<TeamBalanceFrame?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamBalanceFrame> = Creator()
    }
}
