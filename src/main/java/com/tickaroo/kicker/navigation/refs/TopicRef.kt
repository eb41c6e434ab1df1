/*
 * Describes a topic navigation target: optional header info, an optional list of hubs and an
 * optional hub type to open. The nested Creator rebuilds it from a Parcel. The list and the hub
 * type are each written after an int presence flag, so the reader must take flags and values in
 * the same order: header, list, hub type.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.Hub
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IRefHeader
import com.tickaroo.kickerlib.navigation.core.IRefHubs

/**
 * The HUBTYPE_TOPIC default applies only when the class is built directly. createFromParcel passes
 * the restored value explicitly, so a parcel that holds null stays null.
 */
data class TopicRef(
    override val headerInfo: HeaderInfo? = null,
    override val hubs: List<Hub>?,
    override val jumpToHubWithType: HubType? = HubType.HUBTYPE_TOPIC
) : IRefHubs, IRefHeader {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(headerInfo, flags)

        // For example, two hubs are written as 1, then 2, then two parcelables. A null list writes
        // a single 0. An empty list writes 1, 0 and is read back as an empty list, not null.
        hubs?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: parcel.writeInt(0)

        jumpToHubWithType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<TopicRef> {
        override fun newArray(size: Int): Array<TopicRef?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): TopicRef? {
            val headerInfo = source.readParcelable<HeaderInfo>(TopicRef::class.java.classLoader)

            var hubs: ArrayList<Hub>? = null
            // presence flag, then the list size
            if (source.readInt() != 0) {
                val hubSize = source.readInt()
                hubs = ArrayList<Hub>(hubSize)
                repeat(hubSize) {
                    hubs.add(source.readParcelable(TopicRef::class.java.classLoader))
                }
            }

            // The hub type is restored by its enum name, and an unknown name makes valueOf throw.
            val jumpToHubWithType =
                if (source.readInt() != 0) HubType.valueOf(source.readString()) else null

            return TopicRef(headerInfo, hubs, jumpToHubWithType)
        }
    }
}
