/*
 * Holds a sport identifier, an optional ressort identifier, optional ad keywords and two layout
 * span counts for a navigation frame that can be written to and read from a Parcel. The span
 * counts override interface properties and default to 2 for both layouts. writeToParcel writes
 * five values in a fixed order, and createFromParcel uses named arguments but still reads in that
 * same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords

data class Formula1RankingDriverFrame(
    val sportId: Int = 5,
    val ressortId: Int? = null,
    override val adKeywords: String? = null,
    override val spanCountInSmallLayout: Int = 2,
    override val spanCountInBigLayout: Int = 2
) : IFrame, IFrameAdKeywords {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sportId)
        // A present ressortId is written as 1 and then the value, for example 3 as 1, 3. A null is
        // written as a single 0.
        ressortId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(adKeywords)
        parcel.writeInt(spanCountInSmallLayout)
        parcel.writeInt(spanCountInBigLayout)
    }

    companion object CREATOR : Parcelable.Creator<Formula1RankingDriverFrame> {
        override fun createFromParcel(parcel: Parcel): Formula1RankingDriverFrame = with(parcel) {
            // Named arguments are evaluated from top to bottom. Reordering these lines would
            // therefore change which Parcel value lands in which field.
            Formula1RankingDriverFrame(
                sportId = readInt(),
                ressortId = readInt().takeIf { it != 0 }?.let { readInt() },
                adKeywords = readString(),
                spanCountInSmallLayout = readInt(),
                spanCountInBigLayout = readInt()
            )
        }

        /**
         * Gives the Parcelable framework an array of the requested size, with every slot set to
         * null.
         */
        override fun newArray(size: Int): Array<Formula1RankingDriverFrame?> = arrayOfNulls(size)
    }
}
