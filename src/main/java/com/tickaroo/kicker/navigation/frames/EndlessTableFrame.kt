/*
 * Holds a league id and an optional current team id, and writes them to a Parcel as two strings
 * that Creator reads back in the same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class EndlessTableFrame(val leagueId: String, val currentTeamId: String?) : IFrame {

    /** {@inheritDoc} */
    override fun describeContents(): Int {
        return 0
    }

    /** {@inheritDoc} */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leagueId)
        parcel.writeString(currentTeamId)
    }

    /** [android.os.Parcelable.Creator] for the [EndlessTableFrame] class.  */
    class Creator : Parcelable.Creator<EndlessTableFrame> {

        override fun createFromParcel(parcel: Parcel): EndlessTableFrame {
            // leagueId is non-null in the constructor, so the first string is asserted with !!; a
            // parcel holding null there throws NullPointerException.
            return EndlessTableFrame(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<EndlessTableFrame?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
