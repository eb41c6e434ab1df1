/*
 * Carries a team id plus an optional header, hub list and target hub type, and flattens them into
 * a Parcel and back. writeToParcel and CREATOR.createFromParcel must stay in lockstep: team id,
 * header, a 1/0 flag with the size and hubs, then a 1/0 flag with the enum name.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.Hub
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IRefHeader
import com.tickaroo.kickerlib.navigation.core.IRefHubs

data class Formula1TeamRef(
    val teamId: String,
    override val headerInfo: HeaderInfo? = null,
    override val hubs: List<Hub>? = null,
    override val jumpToHubWithType: HubType? = null
) : IRefHubs, IRefHeader {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teamId)
        parcel.writeParcelable(headerInfo, flags)
        // The leading flag keeps a null list apart from an empty one: null writes just 0, an empty
        // list writes 1 then 0, and [a, b] writes 1, 2, a, b.
        if (hubs != null) {
            parcel.writeInt(1)
            parcel.writeInt(hubs.size)
            for (h in hubs) {
                parcel.writeParcelable(h, flags)
            }
        } else {
            parcel.writeInt(0)
        }

        if (jumpToHubWithType != null) {
            parcel.writeInt(1)
            // The enum travels by name, so renaming a HubType constant breaks reading of values
            // parcelled under the old name.
            parcel.writeString(jumpToHubWithType.name)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Formula1TeamRef> = object : Parcelable.Creator<Formula1TeamRef> {

            override fun createFromParcel(parcel: Parcel): Formula1TeamRef {
                val teamId = parcel.readString()
                val headerInfo = parcel.readParcelable<HeaderInfo>(Formula1TeamRef::class.java.classLoader)

                val hubs: MutableList<Hub>?
                if (parcel.readInt() != 0) {
                    hubs = ArrayList()
                    var count = parcel.readInt()
                    // Counts down to zero, so a stored size of 0 yields an empty list rather than
                    // null.
                    while (count != 0) {
                        hubs.add(parcel.readParcelable<Hub>(Formula1TeamRef::class.java.classLoader))
                        count--
                    }
                } else {
                    hubs = null
                }

                val jumpTo =
                    if (parcel.readInt() != 0) HubType.valueOf(parcel.readString()) else null

                return Formula1TeamRef(teamId, headerInfo, hubs, jumpTo)
            }

            override fun newArray(size: Int): Array<Formula1TeamRef?> {
                return arrayOfNulls(size)
            }

        }
    }
}
