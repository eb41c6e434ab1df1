/*
 * Passes an optional header, hub list and hub type to jump to through an Android Parcel. Unlike
 * the driver and race variants, the header and hubs have no defaults and must be given explicitly,
 * even if as null. writeToParcel and createFromParcel share one field order, and they use int
 * presence flags of 1 or 0 before the hubs and the hub type.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.Hub
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IRefHeader
import com.tickaroo.kickerlib.navigation.core.IRefHubs

data class Formula1Ref(override val headerInfo: HeaderInfo?,
                       override val hubs: MutableList<Hub>?,
                       override val jumpToHubWithType: HubType? = null) : IRefHeader, IRefHubs {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(headerInfo, flags)
        // The flag lets the reader return null for an absent list and an empty ArrayList for a
        // written list of size 0.
        parcel.writeInt(if (hubs != null) 1 else 0)
        if (hubs != null) {
            parcel.writeInt(hubs.size)
            for (hub in hubs) {
                parcel.writeParcelable(hub, flags)
            }
        }

        parcel.writeInt(if (jumpToHubWithType != null) 1 else 0)
        if (jumpToHubWithType != null) {
            // The name is turned back into an enum by HubType.valueOf on read, so the stored
            // string must match a constant exactly.
            parcel.writeString(jumpToHubWithType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Formula1Ref> {
        override fun createFromParcel(parcel: Parcel): Formula1Ref {
            return Formula1Ref(
                    parcel.readParcelable(Formula1Ref::class.java.classLoader),
                    parcel.readInt().takeIf { it != 0 }?.let {
                        val size = parcel.readInt()
                        ArrayList<Hub>(size).apply {
                            repeat(size) { add(parcel.readParcelable<Hub>(Formula1Ref::class.java.classLoader)) }
                        }
                    },
                    parcel.readInt().takeIf { it != 0 }?.let { HubType.valueOf(parcel.readString()) })
        }

        override fun newArray(size: Int): Array<Formula1Ref?> {
            return arrayOfNulls(size)
        }
    }
}
