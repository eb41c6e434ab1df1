/*
 * Carries the hub list, the hub type to jump to and the header info of a team top-players screen
 * through a Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order:
 * hubs, then jump target, then header info. Reordering only one side misreads every later field.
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

data class TeamTopplayersRef(override val hubs: List<Hub>?,
                             override val jumpToHubWithType: HubType?,
                             override val headerInfo: HeaderInfo?) : IRefHubs, IRefHeader {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A leading 1 or 0 tells the reader whether a list follows, so null and empty stay distinct:
    // two hubs write 1, 2, hub, hub; an empty list writes 1, 0; null writes only 0.
    if (hubs != null) {
      parcel.writeInt(1)
      parcel.writeInt(hubs.size)
      hubs.forEach { parcel.writeParcelable(it, flags) }
    } else {
      parcel.writeInt(0)
    }
    if (jumpToHubWithType != null) {
      parcel.writeInt(1)
      // Only the enum constant name is stored, so renaming a HubType constant makes valueOf throw
      // on parcels written before the rename.
      parcel.writeString(jumpToHubWithType.name)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeParcelable(headerInfo, flags)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<TeamTopplayersRef> = object : Parcelable.Creator<TeamTopplayersRef> {
      override fun createFromParcel(source: Parcel): TeamTopplayersRef {
        val hubs: ArrayList<Hub>?
        if (source.readInt() != 0) {
          val len = source.readInt()
          hubs = ArrayList(len)
          for (i in 0 until len) {
            hubs.add(source.readParcelable(TeamTopplayersRef::class.java.classLoader))
          }
        } else {
          hubs = null
        }
        val jumpToHubWithType = if (source.readInt() != 0) HubType.valueOf(source.readString()) else null
        val headerInfo: HeaderInfo? = source.readParcelable(TeamTopplayersRef::class.java.classLoader)
        return TeamTopplayersRef(hubs, jumpToHubWithType, headerInfo)
      }

      override fun newArray(size: Int): Array<TeamTopplayersRef?> = arrayOfNulls(size)
    }
  }
}
