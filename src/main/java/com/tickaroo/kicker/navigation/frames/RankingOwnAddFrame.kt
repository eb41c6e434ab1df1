/*
 * Carries the ids of a ranking, a position, a category and a league, plus an optional title and
 * season, through a Parcel. writeToParcel and Creator use the same six-field order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class RankingOwnAddFrame(
    val rankingId: String,
    val positionId: String,
    val categoryId: String,
    override val leagueId: String,
    val rankingTitle: String?,
    val rankingSeason: String?,
) : IFrame, IFrameLeague {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(rankingId)
        writeString(positionId)
        writeString(categoryId)
        writeString(leagueId)
        writeString(rankingTitle)
        writeString(rankingSeason)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<RankingOwnAddFrame> {

        /**
         * The four ids are read with !! because they were written from non-null properties.
         * rankingTitle and rankingSeason may come back null, which matches their nullable types.
         */
        override fun createFromParcel(`in`: Parcel) = with(`in`) {
            RankingOwnAddFrame(
                rankingId = readString()!!,
                positionId = readString()!!,
                categoryId = readString()!!,
                leagueId = readString()!!,
                rankingTitle = readString(),
                rankingSeason = readString(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RankingOwnAddFrame?>(size)
    }
}
