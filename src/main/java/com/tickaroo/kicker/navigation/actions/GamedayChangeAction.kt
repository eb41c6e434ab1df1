/*
 * Parcelable action holding a nullable frame, a round id and a maximum gameday that defaults to 0.
 * Fields are written as frame, roundId, then maxGameday, and Creator reads them in that order, so
 * reordering one side would silently swap the two ints.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IActionParcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class GamedayChangeAction(val frame: IFrame?, val roundId: Int, val maxGameday: Int = 0) : IActionParcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(frame, flags)
        parcel.writeInt(roundId)
        parcel.writeInt(maxGameday)
    }

    class Creator : Parcelable.Creator<GamedayChangeAction> {
        override fun createFromParcel(parcel: Parcel): GamedayChangeAction {
            // A null frame is accepted here, unlike in the frame-change action, because the
            // property is nullable.
            return GamedayChangeAction(parcel.readParcelable<IFrame>(GamedayChangeAction::class.java.classLoader),
                    parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<GamedayChangeAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GamedayChangeAction> = Creator()
    }
}
