/*
 * Describes a match ticker screen and serializes it to a Parcel. Its fields are the match, league,
 * sport, season, round, an optional event to scroll to, a referer and a deep link. writeToParcel
 * and CREATOR share one fixed field order, and nullable strings are written directly. The optional
 * referer is guarded by a 0/1 flag and stored by enum name.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr
import com.tickaroo.kickerlib.navigation.core.Referer

data class TickerFrame(
        val matchId: String,
        val leagueId: String?,
        val sportId: Int,
        val seasonId: String,
        val roundId: Int,
        var scrollToLiveTickerEventId: String?,
        val referer: Referer? = null,
        val deepLinkUrl: String? = null
) : IFrame, IFramePtr {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(matchId)
        dest.writeString(leagueId)
        dest.writeInt(sportId)
        dest.writeString(seasonId)
        dest.writeInt(roundId)
        dest.writeString(scrollToLiveTickerEventId)
        // For the referer, 0 means null and no name follows, while 1 is followed by the enum name.
        // A null referer therefore writes only 0, and deepLinkUrl comes straight after it.
        if (referer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(referer.name)
        }
        dest.writeString(deepLinkUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TickerFrame> = object : Parcelable.Creator<TickerFrame> {
            override fun createFromParcel(source: Parcel): TickerFrame {
                return TickerFrame(
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        source.readString(),
                        source.readInt(),
                        source.readString(),
                        if (source.readInt() != 0) {
                            Referer.valueOf(source.readString())
                        } else {
                            null
                        },
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<TickerFrame?> {
                return arrayOfNulls(size)
            }
        }
    }

}
