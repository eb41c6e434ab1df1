/*
 * Carries a team's ids, names and detail header info as a Parcelable; writeToParcel writes the
 * fields in constructor order and CREATOR reads them back in that same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamHistoryFrame(
        override val teamId: String,
        val teamName: String,
        val teamUrlName: String?,
        override val leagueId: String,
        var detailHeaderInfo: HeaderInfo
) : IFrame, IFrameTeam {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(teamId)
        writeString(teamName)
        writeString(teamUrlName)
        writeString(leagueId)
        // detailHeaderInfo is a var, so the value written is whatever it holds when the object is
        // parcelled, not necessarily the one given at construction.
        writeParcelable(detailHeaderInfo, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeamHistoryFrame?> {
            // readParcelable resolves HeaderInfo with this class's loader, and the !! makes a
            // missing header fail when the object is restored.
            override fun createFromParcel(parcel: Parcel) = TeamHistoryFrame(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readParcelable<HeaderInfo>(TeamHistoryFrame::class.java.classLoader)!!)
            override fun newArray(size: Int): Array<TeamHistoryFrame?> = arrayOfNulls(size)
        }
    }
}
