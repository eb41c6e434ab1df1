/*
 * Describes a Formula 1 driver frame with a sport id that defaults to 5, an optional ressort id
 * and a span count that defaults to 2, and round-trips all four through a Parcel. writeToParcel
 * emits driverId, sportId, a presence flag with the optional ressortId, then spanCountInBigLayout,
 * and Creator.createFromParcel reads them back in exactly that sequence.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

/**
 * This [IFrame] identifies a Formula 1 driver, optionally within a ressort.
 */
data class Formula1DriverInfoFrame constructor(val driverId: String,
                                               val sportId: Int = 5,
                                               val ressortId: Int? = null,
                                               override val spanCountInBigLayout: Int = 2) : IFrame {

    /** {@inheritDoc} */
    override fun describeContents(): Int {
        return 0
    }

    /** {@inheritDoc} */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverId)
        parcel.writeInt(sportId)
        // A null ressortId writes just 0, while ressortId 3 writes 1 then 3; the reader relies on
        // this flag to know whether one int or two come before the span count.
        if (null != ressortId) {
            parcel.writeInt(1)
            parcel.writeInt(ressortId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(spanCountInBigLayout)
    }

    /** [android.os.Parcelable.Creator] for the [Formula1DriverInfoFrame] class.  */
    class Creator : Parcelable.Creator<Formula1DriverInfoFrame> {

        override fun createFromParcel(parcel: Parcel): Formula1DriverInfoFrame {
            return Formula1DriverInfoFrame(parcel.readString()!!, parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Formula1DriverInfoFrame?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
