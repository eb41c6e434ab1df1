/*
 * Serializes a tennis tournament reference, made of its id, header info, optional hubs and
 * optional jump-target hub type, into a Parcel and restores it via CREATOR. createFromParcel
 * mirrors the write order of id, header, hubs and hub type read for read, so both sides must
 * change together. The nullable hubs and hub type each sit behind a 1/0 presence flag, while the
 * id is written directly as a string.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.Hub
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IRefHeader
import com.tickaroo.kickerlib.navigation.core.IRefHubs

import java.util.ArrayList

/**
 * A reference to jump to a tennis tournament screen
 * @param id is the id of the tennis tournament
 * @param headerInfo adds additional information to the header
 */
data class TennisTournamentRef(val id: String,
                               override val headerInfo: HeaderInfo?,
                               override val hubs: List<Hub>?,
                               override val jumpToHubWithType: HubType? = null
) : IRefHubs, IRefHeader {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)

        parcel.writeParcelable(headerInfo, flags)

        // hubs
        if (hubs != null) {
            // The flag lets an empty list, written as 1, 0, come back as empty rather than null. A
            // null list writes just 0 and skips the count.
            parcel.writeInt(1)
            parcel.writeInt(hubs.size)
            hubs.forEach { parcel.writeParcelable(it, flags) }
        } else {
            parcel.writeInt(0)
        }
        // jumpToHubWithType
        if (jumpToHubWithType != null) {
            parcel.writeInt(1)
            // Only the enum name is stored; HubType.valueOf maps it back and throws if no constant
            // has that name.
            parcel.writeString(jumpToHubWithType.name)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TennisTournamentRef> = object : Parcelable.Creator<TennisTournamentRef> {
            override fun createFromParcel(source: Parcel): TennisTournamentRef {
                val id = source.readString()
                val headerInfo: HeaderInfo? = source.readParcelable(TennisTournamentRef::class.java.classLoader)

                // hubs
                val hubs: ArrayList<Hub>?
                if (source.readInt() != 0) {
                    val len = source.readInt()
                    hubs = ArrayList(len)
                    for (i in 0 until len) {
                        // The tournament class's loader resolves each Hub's concrete class when it
                        // is unparceled.
                        hubs.add(source.readParcelable(TennisTournamentRef::class.java.classLoader))
                    }
                } else {
                    hubs = null
                }

                // jumpToHubWithType
                val jumpToHubWithType = if (source.readInt() != 0) HubType.valueOf(source.readString()) else null
                return TennisTournamentRef(id, headerInfo, hubs, jumpToHubWithType)
            }

            override fun newArray(size: Int): Array<TennisTournamentRef?> = arrayOfNulls(size)
        }
    }
}
