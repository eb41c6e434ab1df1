/*
 * Carries a team id, an optional league id, an optional sport id and a span count through an
 * Android Parcel and rebuilds the frame from it. The writeToParcel method and
 * Creator.createFromParcel must handle the fields in the same order: id, league id, the sport-id
 * flag with its optional value, then span count.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

/**
 * A Frame for showing the team info
 */
data class TeamInfoFrame(val id: String, val leagueId: String?, val sportId: Int?, override val spanCountInBigLayout: Int = 2) : IFrame {

    class Creator : Parcelable.Creator<TeamInfoFrame> {
        override fun createFromParcel(`in`: Parcel): TeamInfoFrame? {
            // A leading flag tells whether a sport id follows
            return TeamInfoFrame(`in`.readString(), `in`.readString(), `in`.readInt().let { if (it != 0) `in`.readInt() else null }, `in`.readInt())
        }

        override fun newArray(size: Int): Array<TeamInfoFrame?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(leagueId)
        // Example: sportId 5 writes 1 and then 5, while null writes only 0, so the reader takes
        // one int instead of two.
        if (sportId != null) {
            dest.writeInt(1)
            dest.writeInt(sportId)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(spanCountInBigLayout)
    }

}
