/*
 * Holds a league history navigation target (league id, sport id, optional ad keywords) as a
 * parcelable value. writeToParcel and CREATOR.createFromParcel exchange these three fields in the
 * same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords

data class LeagueHistoryFrame(
    val leagueId: String
    , val sportId: Int
    , override val adKeywords: String? = null
) : IFrame, IFrameAdKeywords, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(leagueId)
        dest.writeInt(sportId)
        dest.writeString(adKeywords)
    }

    companion object CREATOR : Parcelable.Creator<LeagueHistoryFrame> {
        /**
         * This reads positionally, so the argument order must stay aligned with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = LeagueHistoryFrame(
            parcel.readString()
            , parcel.readInt()
            , parcel.readString()
        )

        override fun newArray(size: Int): Array<LeagueHistoryFrame?> = arrayOfNulls(size)
    }
}
