/*
 * Carries the ids of a ranking, a position and a league, plus an optional title and season,
 * through a Parcel, written and read in one fixed five-field order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class RankingOwnFrame(
    val rankingId: String,
    val positionId: String,
    override val leagueId: String,
    val rankingTitle: String?,
    val rankingSeason: String?,
) : IFrame, IFrameLeague {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(rankingId)
        writeString(positionId)
        writeString(leagueId)
        writeString(rankingTitle)
        writeString(rankingSeason)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<RankingOwnFrame> {

        /**
         * The read order must stay rankingId, positionId, leagueId, rankingTitle, rankingSeason to
         * match writeToParcel. The first three use !! and throw if they find a null string.
         */
        override fun createFromParcel(`in`: Parcel) = with(`in`) {
            RankingOwnFrame(
                rankingId = readString()!!,
                positionId = readString()!!,
                leagueId = readString()!!,
                rankingTitle = readString(),
                rankingSeason = readString(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RankingOwnFrame?>(size)
    }
}
