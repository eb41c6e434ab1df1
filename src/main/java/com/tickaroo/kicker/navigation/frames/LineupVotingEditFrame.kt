/*
 * Writes a frame with a match id, an optional league id, an optional sport id and an optional
 * ivwTag into a Parcel, and rebuilds it through CREATOR. The writer and reader share one fixed
 * field order, so any new field must go in the same place in both. Nullable strings are written
 * directly, while the nullable int gets a leading presence flag.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class LineupVotingEditFrame(val matchId: String,
                                 val leagueId: String?,
                                 val sportId: Int?,
                                 val ivwTag: String?) : IFrame, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(matchId)
        parcel.writeString(leagueId)
        // A 1 flag is followed by the value and a 0 flag by nothing. In both cases the later read
        // of ivwTag starts at the right position.
        parcel.writeInt(sportId?.let { 1 } ?: 0)
        sportId?.apply { parcel.writeInt(this) }
        parcel.writeString(ivwTag)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LineupVotingEditFrame> = object : Parcelable.Creator<LineupVotingEditFrame> {
            override fun createFromParcel(inParcel: Parcel): LineupVotingEditFrame = LineupVotingEditFrame(
                    inParcel.readString()!!,
                    inParcel.readString(),
                    if (inParcel.readInt() != 0) inParcel.readInt() else null,
                    inParcel.readString()
            )

            override fun newArray(size: Int): Array<LineupVotingEditFrame?> =
                    arrayOfNulls(size)
        }
    }
}
