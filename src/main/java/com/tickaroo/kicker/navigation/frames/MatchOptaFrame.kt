/*
 * Packs a match id, an optional league id, a sport id and a season id into an Android Parcel and
 * reads them back. The result is an equal data-class instance, so the frame can be saved or passed
 * on and recreated. The writer and CREATOR both use the order string, string, int, string.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class MatchOptaFrame(
        val matchId: String,
        val leagueId: String?,
        val sportId: Int,
        val seasonId: String
) : IFrame, IFramePtr {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(matchId)
        // leagueId may be null. Parcel writes and reads null strings, so a null league id survives
        // the round trip.
        parcel.writeString(leagueId)
        parcel.writeInt(sportId)
        parcel.writeString(seasonId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MatchOptaFrame> = object : Parcelable.Creator<MatchOptaFrame> {
            override fun createFromParcel(parcel: Parcel): MatchOptaFrame = MatchOptaFrame(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<MatchOptaFrame?> = arrayOfNulls(size)
        }
    }
}
