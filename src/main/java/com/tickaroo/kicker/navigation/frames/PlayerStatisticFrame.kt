/*
 * Holds a player id plus optional team and season ids as a parcelable frame, written as three
 * strings and rebuilt by the nested Creator exposed as CREATOR.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class PlayerStatisticFrame(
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

    class Creator : Parcelable.Creator<PlayerStatisticFrame> {
        /**
         * Reads playerId, teamId and seasonId in the order writeToParcel wrote them; a null
         * playerId throws.
         */
        override fun createFromParcel(source: Parcel): PlayerStatisticFrame =
            PlayerStatisticFrame(source.readString()!!, source.readString(), source.readString())

        override fun newArray(size: Int): Array<PlayerStatisticFrame?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlayerStatisticFrame> = Creator()
    }
}
