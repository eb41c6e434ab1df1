/*
 * Packs the header info, hub list and jump-target hub type of a tennis player screen into a Parcel
 * and rebuilds it through CREATOR. Unlike TeamTopplayersRef, header info goes first here, and
 * createFromParcel reads the fields in exactly the order writeToParcel writes them. All three
 * fields default to null, and each null is stored so that it comes back as null.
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

data class TennisPlayerRef(override val headerInfo: HeaderInfo? = null,
                           override val hubs: List<Hub>? = null,
                           override val jumpToHubWithType: HubType? = null) : IRefHubs, IRefHeader {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // writeParcelable records the concrete class, so readParcelable can rebuild either the header
    // or a null without a separate flag.
    parcel.writeParcelable(headerInfo, flags)
    if (hubs != null) {
      parcel.writeInt(1)
      parcel.writeInt(hubs.size)
      hubs.forEach { parcel.writeParcelable(it, flags) }
    } else {
      parcel.writeInt(0)
    }
    if (jumpToHubWithType != null) {
      parcel.writeInt(1)
      parcel.writeString(jumpToHubWithType.name)
    } else {
      parcel.writeInt(0)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<TennisPlayerRef> = object : Parcelable.Creator<TennisPlayerRef> {
      override fun createFromParcel(source: Parcel): TennisPlayerRef {
        val headerInfo: HeaderInfo? = source.readParcelable(TennisPlayerRef::class.java.classLoader)
        val hubs: ArrayList<Hub>?
        if (source.readInt() != 0) {
          val len = source.readInt()
          // The list is presized from the stored count, and the loop reads exactly len hubs. This
          // leaves the parcel positioned at the jump-target flag.
          hubs = ArrayList(len)
          for (i in 0 until len) {
            hubs.add(source.readParcelable(TennisPlayerRef::class.java.classLoader))
          }
        } else {
          hubs = null
        }
        val jumpToHubWithType = if (source.readInt() != 0) HubType.valueOf(source.readString()) else null
        return TennisPlayerRef(headerInfo, hubs, jumpToHubWithType)
      }

      override fun newArray(size: Int): Array<TennisPlayerRef?> = arrayOfNulls(size)
    }
  }
}
