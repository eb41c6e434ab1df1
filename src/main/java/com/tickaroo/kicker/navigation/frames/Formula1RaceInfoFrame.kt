/*
 * Describes a Formula 1 race by an int race id, a sport id that defaults to 5 and an optional
 * ressort id, and writes and restores them through a Parcel in a fixed order. The optional ressort
 * id gets a leading 0 or 1 flag so the reader knows whether a value follows.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

/**
 * This [IFrame] identifies a Formula 1 race, optionally within a ressort.
 */
data class Formula1RaceInfoFrame constructor(val raceId: Int,
                                             val sportId: Int = 5,
                                             val ressortId: Int? = null) : IFrame {

    /** {@inheritDoc} */
    override fun describeContents(): Int {
        return 0
    }

    /** {@inheritDoc} */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(raceId)
        parcel.writeInt(sportId)
        if (null != ressortId) {
            parcel.writeInt(1)
            parcel.writeInt(ressortId)
        } else {
            parcel.writeInt(0)
        }
    }

    /** [android.os.Parcelable.Creator] for the [Formula1RaceInfoFrame] class.  */
    class Creator : Parcelable.Creator<Formula1RaceInfoFrame> {

        override fun createFromParcel(parcel: Parcel): Formula1RaceInfoFrame {
            // Kotlin evaluates arguments left to right, so raceId, sportId and the flag are read
            // in write order before the optional value.
            return Formula1RaceInfoFrame(parcel.readInt(), parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<Formula1RaceInfoFrame?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
