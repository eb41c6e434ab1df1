/*
 * Holds what is needed to open a match: a required id, plus an optional referer, deep link, hubs
 * and a hub type to jump to. The reader and writer share one layout: id, referer, deep link, hubs,
 * then jump hub type. Each nullable field except the deep link is preceded by an int marker, 0 for
 * null and 1 for present. Both enums travel by name.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.Hub
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IRefHubs
import com.tickaroo.kickerlib.navigation.core.Referer

data class MatchRef constructor(val id: String,
                                val referer: Referer? = null,
                                val deepLinkUrl: String? = null,
                                override val hubs: List<Hub>? = null,
                                override val jumpToHubWithType: HubType? = null) : IRefHubs, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)

        // A present referer is written as 1 and then its name, and null is written as 0. On
        // reading, the name goes through Referer.valueOf.
        if (referer != null) {
            dest.writeInt(1)
            dest.writeString(referer.name)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(deepLinkUrl)

        // The hub list layout is marker, count, then each hub. For example, three hubs are written
        // as 1, 3, followed by three parcelables.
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
            dest.writeString(jumpToHubWithType.name)
        } else {
            dest.writeInt(0)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchRef> = Creator()
    }

    class Creator : Parcelable.Creator<MatchRef> {

        override fun createFromParcel(source: Parcel): MatchRef {
            // The id is non-null, so a missing string throws instead of producing a ref without an
            // id.
            val id: String = source.readString() ?: throw NullPointerException()
            val referer = if (source.readInt() == 0) null else Referer.valueOf(source.readString()!!)
            val deepLinkUrl: String? = source.readString()
            var hubs: ArrayList<Hub>? = null
            if (source.readInt() != 0) {
                val hubsSize = source.readInt()
                hubs = ArrayList(hubsSize)
                var i = hubsSize
                // Exactly hubsSize hubs are read, counting down to zero. A null hub throws.
                while (i != 0) {
                    hubs.add(source.readParcelable<Hub>(MatchRef::class.java.classLoader) ?: throw NullPointerException())
                    i--
                }
            }
            // The jump hub type name is read only when its marker is nonzero.
            val jumpHubType = if (source.readInt() == 0) null else HubType.valueOf(source.readString()!!)
            return MatchRef(id, referer, deepLinkUrl, hubs, jumpHubType)
        }


        override fun newArray(size: Int): Array<MatchRef?> {
            return arrayOfNulls(size)
        }
    }
}
