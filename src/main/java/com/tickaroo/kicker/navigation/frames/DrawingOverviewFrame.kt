/*
 * Describes a drawing-overview screen by an auaId, an optional league, season and sport, and the
 * two grid span counts required by IFramePtr. The frame is Parcelable: writeToParcel and
 * CREATOR.createFromParcel must use the identical field order. Only sportId carries a 1/0 presence
 * flag, because every other Int is non-null and the strings use Parcel's null handling.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class DrawingOverviewFrame(
        val auaId: Int,
        val leagueId: String? = null,
        val seasonId: String? = null,
        val sportId: Int? = null,
        override val spanCountInBigLayout: Int = 2,
        override val spanCountInSmallLayout: Int = 2) : IFrame, IFramePtr {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrawingOverviewFrame> = object : Parcelable.Creator<DrawingOverviewFrame> {
            // Reads occur in write order. The sportId flag is consumed first, so a null sportId
            // leaves the next int for spanCountInBigLayout.
            override fun createFromParcel(parcel: Parcel): DrawingOverviewFrame {
                return DrawingOverviewFrame(
                        auaId = parcel.readInt(),
                        leagueId = parcel.readString(),
                        seasonId = parcel.readString(),
                        sportId = if (parcel.readInt() != 0) parcel.readInt() else null,
                        spanCountInBigLayout = parcel.readInt(),
                        spanCountInSmallLayout = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DrawingOverviewFrame?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(auaId)
        parcel.writeString(leagueId)
        parcel.writeString(seasonId)
        // The let block ends with writeInt, which returns the non-null Unit, so the elvis branch
        // writes 0 only when sportId is null. For example, sportId 3 writes 1, 3.
        sportId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(spanCountInBigLayout)
        parcel.writeInt(spanCountInSmallLayout)
    }
}
