/*
 * Describes a navigation frame for a league and season, with an optional sport id and reference
 * plus span counts for small and big layouts, and converts it to and from an Android Parcel in one
 * fixed field order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr
import com.tickaroo.kickerlib.navigation.core.IRef

data class ConferenceFrame(val leagueId: String,
                           val sportId: Int? = 1,
                           val ref: IRef? = null,
                           val seasonId: String,
                           override val spanCountInSmallLayout: Int = 2,
                           override val spanCountInBigLayout: Int = 3) : IFrame, IFramePtr, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(leagueId)
            // A nullable Int cannot go through writeInt directly, so a presence flag precedes it:
            // sportId 1 writes 1 then 1, while null writes only 0.
            if (sportId != null) {
                writeInt(1)
                writeInt(sportId)
            } else {
                writeInt(0)
            }
            // ref is written together with its class name, so reading it back needs a class loader
            // that can load that class.
            writeParcelable(ref, flags)
            writeString(seasonId)
            writeInt(spanCountInSmallLayout)
            writeInt(spanCountInBigLayout)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConferenceFrame> = object : Parcelable.Creator<ConferenceFrame> {
            override fun createFromParcel(parcel: Parcel): ConferenceFrame {
                return with(parcel) {
                    ConferenceFrame(
                            leagueId = readString(),
                            sportId = if (parcel.readInt() != 0) readInt() else null,
                            ref = readParcelable(ConferenceFrame::class.java.classLoader),
                            seasonId = readString(),
                            spanCountInSmallLayout = readInt(),
                            spanCountInBigLayout = readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<ConferenceFrame?> {
                return arrayOfNulls(size)
            }
        }
    }


}
