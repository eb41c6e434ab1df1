/*
 * Holds a player id with optional team and season ids as a parcelable navigation frame, written by
 * writeToParcel and rebuilt by the nested Creator.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class PlayerHistoryFrame(
    val playerId: String,
    val teamId: String?,
    val seasonId: String?,
) : IFrame {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(playerId)
        writeString(teamId)
        writeString(seasonId)
    }

    class Creator : Parcelable.Creator<PlayerHistoryFrame> {
        /**
         * Reads the strings back in the order they were written; the !! on playerId throws if that
         * slot holds null.
         */
        override fun createFromParcel(source: Parcel): PlayerHistoryFrame =
            PlayerHistoryFrame(source.readString()!!, source.readString(), source.readString())

        override fun newArray(size: Int): Array<PlayerHistoryFrame?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlayerHistoryFrame> = Creator()
    }
}
