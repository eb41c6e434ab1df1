/*
 * Carries a driver id plus an optional header, hub list and hub type to jump to through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order, so adding or moving a field means changing both in step. Each
 * nullable hub list or hub type is preceded by an int flag, where 1 means present and 0 means
 * absent.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.Hub
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IRefHeader
import com.tickaroo.kickerlib.navigation.core.IRefHubs

data class Formula1DriverRef(val driverId: String,
                             override val headerInfo: HeaderInfo? = null,
                             override val hubs: MutableList<Hub>? = null,
                             override val jumpToHubWithType: HubType? = null) : IRefHubs, IRefHeader {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverId)
        parcel.writeParcelable(headerInfo, flags)
        // A null list writes only flag 0, while an empty list writes 1 and then size 0, so the
        // reader can tell null from empty.
        parcel.writeInt(if (hubs != null) 1 else 0)
        if (hubs != null) {
            parcel.writeInt(hubs.size)
            for (hub in hubs) {
                parcel.writeParcelable(hub, flags)
            }
        }

        parcel.writeInt(if (jumpToHubWithType != null) 1 else 0)
        if (jumpToHubWithType != null) {
            // The hub type is stored by its constant name, and the reader rebuilds it with
            // HubType.valueOf, which throws if no constant has that name.
            parcel.writeString(jumpToHubWithType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Formula1DriverRef> {
        override fun createFromParcel(parcel: Parcel): Formula1DriverRef {
            return Formula1DriverRef(
                    parcel.readString(),
                    parcel.readParcelable(Formula1DriverRef::class.java.classLoader),
                    parcel.readInt().takeIf { it != 0 }?.let {
                        val size = parcel.readInt()
                        ArrayList<Hub>(size).apply {
                            repeat(size) { add(parcel.readParcelable<Hub>(Formula1DriverRef::class.java.classLoader)) }
                        }
                    },
                    parcel.readInt().takeIf { it != 0 }?.let { HubType.valueOf(parcel.readString()) })
        }

        override fun newArray(size: Int): Array<Formula1DriverRef?> {
            return arrayOfNulls(size)
        }
    }
}
