/*
 * Holds what is needed to open the live center: a required header, an optional sport id and deep
 * link, optional hubs, and a hub type to jump to. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order: header, sport id, deep link, hubs, then jump hub type. Each
 * nullable field except the deep link is preceded by an int marker, 0 for null and 1 for present,
 * so the reader knows whether a value follows. The jump hub type enum travels by its name.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.Hub
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IRefHeader
import com.tickaroo.kickerlib.navigation.core.IRefHubs

data class LivecenterRef constructor(override val headerInfo: HeaderInfo,
                                     val sportId: Int? = null,
                                     val deepLinkUrl: String? = null,
                                     override val hubs: List<Hub>? = null,
                                     override val jumpToHubWithType: HubType? = null) : IRefHeader, IRefHubs, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(headerInfo, flags)

        // A sport id of 5 is written as 1 then 5, and null is written as a lone 0.
        if (sportId != null) {
            dest.writeInt(1)
            dest.writeInt(sportId)
        } else {
            dest.writeInt(0)
        }

        // writeString encodes null itself and readString returns it, so no marker is needed here.
        dest.writeString(deepLinkUrl)

        // Two hubs are written as 1, 2, hub, hub, and null is written as 0. An empty list is
        // written as 1, 0 and reads back as an empty list rather than null.
        if (hubs != null) {
            dest.writeInt(1)
            dest.writeInt(hubs.size)
            for (hub in hubs) {
                dest.writeParcelable(hub, flags)
            }
        } else {
            dest.writeInt(0)
        }

        if (jumpToHubWithType != null) {
            dest.writeInt(1)
            // The reader restores this with HubType.valueOf, so the name must match an existing
            // constant or reading throws.
            dest.writeString(jumpToHubWithType.name)
        } else {
            dest.writeInt(0)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivecenterRef> = Creator()
    }

    class Creator : Parcelable.Creator<LivecenterRef> {

        override fun createFromParcel(source: Parcel): LivecenterRef {
            // The header was written unconditionally, so a null here throws instead of building a
            // ref without a header.
            val headerInfo = source.readParcelable<HeaderInfo>(LivecenterRef::class.java.classLoader) ?: throw NullPointerException()
            // The marker is read first, and the second readInt runs only when the marker is
            // nonzero, which matches the 1-then-value layout.
            val sntId = if (source.readInt() == 0) null else source.readInt()
            val deepLinkUrl: String? = source.readString()
            var hubs: ArrayList<Hub>? = null
            if (source.readInt() != 0) {
                val hubSize = source.readInt()
                hubs = ArrayList(hubSize)
                var i = hubSize
                // The loop counts down from the written size and reads exactly that many hubs. Any
                // null hub throws.
                while (i != 0) {
                    hubs.add(source.readParcelable<Hub>(LivecenterRef::class.java.classLoader) ?: throw NullPointerException())
                    i--
                }
            }
            val jumpHubType = if (source.readInt() == 0) null else HubType.valueOf(source.readString()!!)
            return LivecenterRef(headerInfo, sntId, deepLinkUrl, hubs, jumpHubType)
        }

        override fun newArray(size: Int): Array<LivecenterRef?> {
            return arrayOfNulls(size)
        }
    }
}
