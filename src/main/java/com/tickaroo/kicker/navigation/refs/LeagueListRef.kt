/*
 * Holds an optional header, a required hub list and an optional target hub type, and parcels them
 * in the order header, hub count with each hub, then a 1/0 flag with the enum name.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.Hub
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IRefHeader
import com.tickaroo.kickerlib.navigation.core.IRefHubs

data class LeagueListRef(
        override val headerInfo: HeaderInfo?,
        override val hubs: List<Hub>,
        override val jumpToHubWithType: HubType? = null
) : IRefHubs, IRefHeader {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(headerInfo, flags)

        // This list cannot be null, so no presence flag precedes it and only its size is written;
        // 3 hubs give 3 followed by the three parcelables.
        parcel.writeInt(hubs.size)
        hubs.forEach { hub ->
            parcel.writeParcelable(hub, flags)
        }

        if (jumpToHubWithType != null) {
            parcel.writeInt(1)
            parcel.writeString(jumpToHubWithType.name)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LeagueListRef> {

        override fun createFromParcel(parcel: Parcel): LeagueListRef {
            val headerInfo = parcel.readParcelable<HeaderInfo>(LeagueListRef::class.java.classLoader)
            val hubs = ArrayList<Hub>()
            // The count is read once when the range is built, before any hub is read, matching the
            // size written ahead of the hubs.
            for (i in 0 until parcel.readInt()) {
                hubs.add(parcel.readParcelable<Hub>(LeagueListRef::class.java.classLoader))
            }

            val jumpTo = if (parcel.readInt() != 0) {
                // valueOf throws IllegalArgumentException if the stored name matches no HubType
                // constant.
                HubType.valueOf(parcel.readString())
            } else {
                null
            }

            return LeagueListRef(headerInfo, hubs, jumpTo)
        }

        override fun newArray(size: Int): Array<LeagueListRef?> {
            return arrayOfNulls(size)
        }

    }
}
