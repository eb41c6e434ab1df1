/*
 * Describes a transfer-market navigation target: optional header info, hubs, a hub type to open
 * and a transfer id to scroll to. The Parcel format writes the header with writeParcelable. Each
 * of the other three nullable fields follows an int presence flag, and createFromParcel must read
 * them in the same order as writeToParcel.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.Hub
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IRefHeader
import com.tickaroo.kickerlib.navigation.core.IRefHubs

data class TransfermarketRef(
    override val headerInfo: HeaderInfo? = null,
    override val hubs: List<Hub>? = null,
    override val jumpToHubWithType: HubType? = null,
    val scrollToTransferWithId: Int? = null
) : IRefHeader, IRefHubs {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format. Adding a field means appending it both here and in
     * createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(headerInfo, flags)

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

        // The presence flag keeps a null id apart from id 0. For example, 42 is written as 1, 42
        // and null as a single 0.
        scrollToTransferWithId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<TransfermarketRef> {
        override fun newArray(size: Int): Array<TransfermarketRef?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): TransfermarketRef? {
            val headerInfo = source.readParcelable<HeaderInfo>(TransfermarketRef::class.java.classLoader)

            var hubs: ArrayList<Hub>? = null
            // presence flag, then the list size
            if (source.readInt() != 0) {
                val hubSize = source.readInt()
                // The list's initial capacity is the stored size, so it holds exactly hubSize
                // readParcelable results.
                hubs = ArrayList<Hub>(hubSize)
                repeat(hubSize) {
                    hubs.add(source.readParcelable(TransfermarketRef::class.java.classLoader))
                }
            }

            val jumpToHubWithType =
                if (source.readInt() != 0) HubType.valueOf(source.readString()) else null

            // This must be read last, matching its place in writeToParcel. If it were read
            // earlier, the hub-type flag would be taken as the id flag.
            val scrollToTransferWithId = if(source.readInt() != 0) source.readInt() else null

            return TransfermarketRef(headerInfo, hubs, jumpToHubWithType, scrollToTransferWithId)
        }
    }
}
