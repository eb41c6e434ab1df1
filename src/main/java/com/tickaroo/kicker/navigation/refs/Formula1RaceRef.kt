/*
 * Moves a race's optional header, hub list, race id and hub type to jump to through an Android
 * Parcel. The write order is header, then hubs, then race id, then hub type, and createFromParcel
 * must consume them in that same sequence, or later reads land on the wrong bytes. Every nullable
 * value after the header is guarded by an int flag of 1 or 0, so null survives the round trip.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.Hub
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IRefHeader
import com.tickaroo.kickerlib.navigation.core.IRefHubs

data class Formula1RaceRef(override val headerInfo: HeaderInfo? = null,
                           override val hubs: MutableList<Hub>? = null,
                           val raceId: Int? = null,
                           override val jumpToHubWithType: HubType? = null) : IRefHeader, IRefHubs {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(headerInfo, flags)
        parcel.writeInt(if (hubs != null) 1 else 0)
        if (hubs != null) {
            parcel.writeInt(hubs.size)
            for (hub in hubs) {
                parcel.writeParcelable(hub, flags)
            }
        }

        // A Parcel int cannot be null, so the flag carries nullness: raceId 7 writes 1 then 7, and
        // null writes only 0.
        parcel.writeInt(if (raceId != null) 1 else 0)
        if (raceId != null) {
            parcel.writeInt(raceId)
        }

        parcel.writeInt(if (jumpToHubWithType != null) 1 else 0)
        if (jumpToHubWithType != null) {
            parcel.writeString(jumpToHubWithType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Formula1RaceRef> {
        override fun createFromParcel(parcel: Parcel): Formula1RaceRef {
            return Formula1RaceRef(
                    parcel.readParcelable(Formula1RaceRef::class.java.classLoader),
                    parcel.readInt().takeIf { it != 0 }?.let {
                        val size = parcel.readInt()
                        ArrayList<Hub>(size).apply {
                            repeat(size) { add(parcel.readParcelable<Hub>(Formula1RaceRef::class.java.classLoader)) }
                        }
                    },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { HubType.valueOf(parcel.readString()) })
        }

        override fun newArray(size: Int): Array<Formula1RaceRef?> {
            return arrayOfNulls(size)
        }
    }
}
