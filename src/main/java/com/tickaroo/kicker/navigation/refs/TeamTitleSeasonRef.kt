/*
 * Holds header info, an optional hub list and an optional hub type to jump to, and flattens them
 * into an Android Parcel. The write order is header, then hubs, then hub type, which differs from
 * TeamRef, and createFromParcel must follow exactly this order.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.Hub
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IRefHeader
import com.tickaroo.kickerlib.navigation.core.IRefHubs

data class TeamTitleSeasonRef(
    override val headerInfo: HeaderInfo?,
    override val hubs: List<Hub>?,
    override val jumpToHubWithType: HubType? = null
) : IRefHubs, IRefHeader {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(headerInfo, flags)
    // Same layout as in TeamRef: 1, the count and each hub, or a lone 0 for a null list.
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

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    @JvmField val CREATOR: Parcelable.Creator<TeamTitleSeasonRef> = object : Parcelable.Creator<TeamTitleSeasonRef> {
      override fun createFromParcel(`in`: Parcel): TeamTitleSeasonRef {
        val headerInfo = `in`.readParcelable<HeaderInfo>(TeamTitleSeasonRef::class.java.classLoader)
        val hubs: MutableList<Hub>? = if(`in`.readInt() != 0)
          mutableListOf<Hub>()
        else
          null
        if(hubs != null) {
          // i-- compares the old value, so the loop runs exactly the written count; a count of 0
          // yields an empty but non-null list.
          var i = `in`.readInt()
          while (i-- != 0) {
            hubs.add(`in`.readParcelable(TeamTitleSeasonRef::class.java.classLoader))
          }
        }
        // The hub type flag is read only after all hubs are read, and valueOf throws if the stored
        // name is not a HubType constant.
        val jumpToHub = if(`in`.readInt() != 0)
          HubType.valueOf(`in`.readString()!!)
        else
          null
        return TeamTitleSeasonRef(headerInfo, hubs, jumpToHub)
      }

      override fun newArray(size: Int): Array<TeamTitleSeasonRef?> {
        return arrayOfNulls(size)
      }
    }
  }


}
