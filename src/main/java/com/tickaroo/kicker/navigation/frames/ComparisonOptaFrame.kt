/*
 * Holds match, league, sport and season identifiers as a navigation frame and flattens them into
 * an Android Parcel and back through writeToParcel and CREATOR, which must handle the four fields
 * in the same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class ComparisonOptaFrame(val matchId: String,
                               val leagueId: String?,
                               val sportId: Int,
                               val seasonId: String) : IFrame, IFramePtr, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in declaration order, and createFromParcel reads them back in exactly this
     * sequence, so reordering either side would shift values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(matchId)
            writeString(leagueId)
            writeInt(sportId)
            writeString(seasonId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComparisonOptaFrame> = object : Parcelable.Creator<ComparisonOptaFrame> {
            override fun createFromParcel(parcel: Parcel): ComparisonOptaFrame {
                return with(parcel) {
                    ComparisonOptaFrame(
                            matchId = readString(),
                            leagueId = readString(),
                            sportId = readInt(),
                            seasonId = readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<ComparisonOptaFrame?> {
                return arrayOfNulls(size)
            }
        }
    }

}
