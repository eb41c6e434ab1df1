/*
 * Carries the three required string ids of a ranking-details screen through a Parcel.
 * writeToParcel and Creator keep the same order: rankingId, positionId, leagueId.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class RankingDetailsFrame(
    val rankingId: String,
    val positionId: String,
    override val leagueId: String,
) : IFrame, IFrameLeague {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(rankingId)
        writeString(positionId)
        writeString(leagueId)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<RankingDetailsFrame> {

        /**
         * The !! reads assume that each string was written non-null, which the non-null
         * constructor parameters ensure; a parcel with null in one of these slots throws here.
         */
        override fun createFromParcel(`in`: Parcel) = with(`in`) {
            RankingDetailsFrame(
                rankingId = readString()!!,
                positionId = readString()!!,
                leagueId = readString()!!,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RankingDetailsFrame?>(size)
    }
}
