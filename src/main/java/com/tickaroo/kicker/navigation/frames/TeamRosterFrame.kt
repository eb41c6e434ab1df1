/*
 * Roster frame whose constructor defaults (league id "0", no sport id, span count 2) apply only
 * when it is built in code. Parcelling always writes and reads all four values, with the sport id
 * behind a 0 or 1 flag, so a restored frame keeps whatever values it was written with.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

/**
 * A Frame for showing the team roster
 */
data class TeamRosterFrame(val id: String, val leagueId: String = "0",val sportId: Int? = null, override val spanCountInBigLayout: Int = 2) : IFrame {

    class Creator : Parcelable.Creator<TeamRosterFrame> {
        override fun createFromParcel(`in`: Parcel): TeamRosterFrame? {
            // A leading flag tells whether a sport id follows
            return TeamRosterFrame(`in`.readString(), `in`.readString(), `in`.readInt().let { if (it != 0) `in`.readInt() else null }, `in`.readInt())
        }

        override fun newArray(size: Int): Array<TeamRosterFrame?> {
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
        // A flag of 1 is followed by the value. With null only 0 is written, and the next int read
        // is the span count.
        if (sportId != null) {
            dest.writeInt(1)
            dest.writeInt(sportId)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(spanCountInBigLayout)
    }


}
