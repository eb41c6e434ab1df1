/*
 * Packs a team-history detail entry's ids, names and header info into an Android Parcel and
 * rebuilds it from one, so it can be passed around as a Parcelable.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamHistoryDetailFrame(
        val teamId: String,
        val leagueId: String,
        val seasonId: String,
        val teamName: String,
        val teamUrlName: String?,
        val teamHeaderInfo: HeaderInfo
): IFrame {

    override fun describeContents() = 0

    /**
     * Field order here is the parcel layout: createFromParcel reads the values back by position,
     * so reordering or adding a field must change both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(teamId)
        writeString(leagueId)
        writeString(seasonId)
        writeString(teamName)
        writeString(teamUrlName)
        writeParcelable(teamHeaderInfo, flags)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TeamHistoryDetailFrame?> {
            // Required fields are asserted with !!, so a parcel missing one fails with a
            // NullPointerException; only teamUrlName may come back null.
            override fun createFromParcel(parcel:Parcel) = TeamHistoryDetailFrame(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readParcelable<HeaderInfo>(TeamHistoryDetailFrame::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<TeamHistoryDetailFrame?>   = arrayOfNulls(size)
        }
    }
}
