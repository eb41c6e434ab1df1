/*
 * Holds the same five values as the driver ranking frame for the team ranking and moves them
 * through a Parcel in the same order. That order is sportId, the ressortId marker and value,
 * adKeywords, then the small and big span counts.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords

data class Formula1RankingTeamFrame(
    val sportId: Int = 5,
    val ressortId: Int? = null,
    override val adKeywords: String? = null,
    override val spanCountInSmallLayout: Int = 2,
    override val spanCountInBigLayout: Int = 2
) : IFrame, IFrameAdKeywords {

    /**
     * A value of 0 means that no file descriptors or other special objects are in the parcelled
     * content.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sportId)
        // Only when ressortId is non-null does a 1 marker come before the value. A null ressortId
        // becomes a lone 0, so the reader knows not to read a value.
        ressortId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(adKeywords)
        parcel.writeInt(spanCountInSmallLayout)
        parcel.writeInt(spanCountInBigLayout)
    }

    companion object CREATOR : Parcelable.Creator<Formula1RankingTeamFrame> {
        override fun createFromParcel(parcel: Parcel): Formula1RankingTeamFrame = with(parcel) {
            // The ressortId marker must be read before its value. Both reads must come before
            // adKeywords so that they stay aligned with writeToParcel.
            Formula1RankingTeamFrame(
                sportId = readInt(),
                ressortId = readInt().takeIf { it != 0 }?.let { readInt() },
                adKeywords = readString(),
                spanCountInSmallLayout = readInt(),
                spanCountInBigLayout = readInt()
            )
        }

        override fun newArray(size: Int): Array<Formula1RankingTeamFrame?> = arrayOfNulls(size)
    }
}
