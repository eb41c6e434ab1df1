/*
 * Holds the arguments for a tennis tournament matches screen and moves them through a Parcel.
 * writeToParcel writes the tournament id, the hub type name and the sport id, and CREATOR reads
 * them back in that same order. The derived type is never written, because the constructor
 * recomputes it from hubType when the frame is recreated.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TennisTournamentMatchesFrame(
        val tournamentId: Int,
        val hubType: HubType,
        val sportId: Int = 8
) : IFrame {
    /**
     * Maps the hub type to a numeric code: single gives 1, double gives 2 and any other hub type
     * gives 0, so HUBTYPE_TENNISTOURNAMENTDOUBLE yields 2.
     */
    val type: Int = when (hubType) {
        HubType.HUBTYPE_TENNISTOURNAMENTSINGLE -> 1
        HubType.HUBTYPE_TENNISTOURNAMENTDOUBLE -> 2
        else -> 0
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tournamentId)
        // The enum is stored by name so that createFromParcel can restore it with valueOf, and the
        // reads there must follow this write order.
        dest.writeString(hubType.name)
        dest.writeInt(sportId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TennisTournamentMatchesFrame> = object : Parcelable.Creator<TennisTournamentMatchesFrame> {
            override fun createFromParcel(source: Parcel): TennisTournamentMatchesFrame = TennisTournamentMatchesFrame(
                    source.readInt(),
                    HubType.valueOf(source.readString()),
                    source.readInt()
            )

            override fun newArray(size: Int): Array<TennisTournamentMatchesFrame?> = arrayOfNulls(size)
        }
    }
}
