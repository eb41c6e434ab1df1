/*
 * Holds a race, a session and a sport identifier plus an optional ressort identifier as a
 * navigation frame that can be written to an Android Parcel and rebuilt from one. writeToParcel
 * and CREATOR.createFromParcel must handle the same fields in the same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class Formula1RaceSessionTickerFrame(
    val raceId: Int,
    val sessionId: Int,
    val sportId : Int = 5,
    val ressortId: Int? = null,
) : IFrame{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(raceId)
            writeInt(sessionId)
            writeInt(sportId)
            // A null ressortId is written as a single 0. Otherwise a 1 marker comes before the
            // value, so 7 is written as 1, 7.
            ressortId?.let { writeInt(1); writeInt(ressortId) } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Formula1RaceSessionTickerFrame> {
        override fun createFromParcel(parcel: Parcel): Formula1RaceSessionTickerFrame = with(parcel) {
            // Fields are read by position, so the order must match writeToParcel. The fourth read
            // is the marker, and only a nonzero marker leads to one more read.
            Formula1RaceSessionTickerFrame(readInt(), readInt(), readInt(), readInt().takeIf{ it != 0}?.let { readInt() })
        }
        override fun newArray(size: Int): Array<Formula1RaceSessionTickerFrame?> = arrayOfNulls(size)
    }
}
