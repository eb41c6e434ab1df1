/*
 * Describes a player info frame as parcelable navigation data: a player id, optional team and
 * season ids, and a span count for the big layout that defaults to two.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class PlayerInfoFrame(
    val playerId: String,
    val teamId: String?,
    val seasonId: String?,
    override val spanCountInBigLayout : Int = 2,
) : IFrame {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(playerId)
        writeString(teamId)
        writeString(seasonId)
        // Written last, so the Creator's readInt must also come last to keep every field aligned.
        writeInt(spanCountInBigLayout)
    }

    class Creator : Parcelable.Creator<PlayerInfoFrame> {
        override fun createFromParcel(source: Parcel): PlayerInfoFrame = PlayerInfoFrame(
            source.readString()!!, source.readString(), source.readString(), source.readInt()
        )

        override fun newArray(size: Int): Array<PlayerInfoFrame?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerInfoFrame> = Creator()
    }
}
