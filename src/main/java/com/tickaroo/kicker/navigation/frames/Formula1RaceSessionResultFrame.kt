/*
 * Identifies one session result of a Formula 1 race by race id and session id, with a sport id
 * that defaults to 5 and an optional ressort id. writeToParcel writes three ints, a presence flag
 * and, when ressortId is set, its value; Creator.createFromParcel consumes them in the same
 * sequence, so a new field must be added at the same position in both.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

/**
 * This [IFrame] identifies the result of a Formula 1 race session, optionally within a ressort.
 */
data class Formula1RaceSessionResultFrame constructor(val raceId: Int,
                                                      val sessionId: Int,
                                                      val sportId: Int = 5,
                                                      val ressortId: Int? = null)
    : IFrame, IFramePtr {

    /** {@inheritDoc} */
    override fun describeContents(): Int {
        return 0
    }

    /** {@inheritDoc} */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(raceId)
        parcel.writeInt(sessionId)
        parcel.writeInt(sportId)
        // For raceId 10, sessionId 2, sportId 5 and ressortId null the parcel holds 10, 2, 5, 0;
        // with ressortId 4 it holds 10, 2, 5, 1, 4.
        if (null != ressortId) {
            parcel.writeInt(1)
            parcel.writeInt(ressortId)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * [android.os.Parcelable.Creator] for the [Formula1RaceSessionResultFrame] class.
     */
    class Creator : Parcelable.Creator<Formula1RaceSessionResultFrame> {

        override fun createFromParcel(parcel: Parcel): Formula1RaceSessionResultFrame {
            return Formula1RaceSessionResultFrame(parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<Formula1RaceSessionResultFrame?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
