/*
 * Carries four identifying values for a drawing ticker and rebuilds them from an Android Parcel.
 * writeToParcel and Creator.createFromParcel must keep the same field order: auaId, leagueId,
 * seasonId, then a presence flag for sportId.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class DrawingTickerFrame(
        val auaId: Int,
        val leagueId: String? = null,
        val seasonId: String? = null,
        val sportId: Int? = null
) : IFrame, IFramePtr {

    /** {@inheritDoc} */
    override fun describeContents(): Int {
        return 0
    }

    /** {@inheritDoc} */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(auaId)
        parcel.writeString(leagueId)
        parcel.writeString(seasonId)
        // A nullable Int has no direct Parcel form, so a 1 or 0 flag comes before it; sportId 7
        // writes 1 then 7, and null writes only 0.
        if (null != sportId) {
            parcel.writeInt(1)
            parcel.writeInt(sportId)
        } else {
            parcel.writeInt(0)
        }
    }

    /** [android.os.Parcelable.Creator] for the [DrawingTickerFrame] class.  */
    class Creator : Parcelable.Creator<DrawingTickerFrame> {

        /** {@inheritDoc} */
        override fun createFromParcel(parcel: Parcel): DrawingTickerFrame {
            return DrawingTickerFrame(parcel.readInt(), parcel.readString(), parcel.readString(), if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        /** {@inheritDoc} */
        override fun newArray(size: Int): Array<DrawingTickerFrame?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
