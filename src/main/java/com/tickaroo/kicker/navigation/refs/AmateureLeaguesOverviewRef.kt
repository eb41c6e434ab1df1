/*
 * Amateur leagues overview screen as a parcelable navigation ref, carrying optional header info,
 * an optional hub list and an optional hub type to jump to. The parcel layout is the header
 * parcelable, then a presence flag plus the hubs, then a presence flag plus the hub type name.
 * writeToParcel and createFromParcel must follow this order exactly, so a field added or moved on
 * one side must be mirrored on the other.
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
 * Ref for the Amateur leagues overview.
 */
data class AmateureLeaguesOverviewRef(

      override val headerInfo: HeaderInfo?,

      override val hubs: List<Hub>?,

      override val jumpToHubWithType: HubType? = null

) : IRefHubs, IRefHeader {

   companion object {

      @JvmField
      val CREATOR: Parcelable.Creator<AmateureLeaguesOverviewRef> = object : Parcelable.Creator<AmateureLeaguesOverviewRef> {
         override fun createFromParcel(`in`: Parcel): AmateureLeaguesOverviewRef {
            val headerInfo = `in`.readParcelable<HeaderInfo>(AmateureLeaguesOverviewRef::class.java.classLoader)

            // A nonzero flag means a list was written, so null and empty stay distinct: null
            // writes only 0, and an empty list writes 1 followed by a size of 0.
            val hubsKnown = `in`.readInt() != 0

            val hubs: MutableList<Hub>?
            if (hubsKnown) {
               val hubsLength = `in`.readInt()
               hubs = ArrayList<Hub>(hubsLength)
               // When hubsLength is 0 the range 0..-1 is empty and no hub is read, which gives
               // back an empty list.
               for (i in 0..hubsLength - 1) {
                  hubs.add(`in`.readParcelable<Hub>(AmateureLeaguesOverviewRef::class.java.classLoader))
               }
            } else {
               hubs = null
            }

            val jumpToHubWithType: HubType?
            if (`in`.readInt() != 0) {
               // The enum is stored by name, so valueOf throws IllegalArgumentException if the
               // written name no longer matches a HubType constant.
               jumpToHubWithType = HubType.valueOf(`in`.readString())
            } else {
               jumpToHubWithType = null
            }

            return AmateureLeaguesOverviewRef(headerInfo, hubs, jumpToHubWithType)
         }

         override fun newArray(size: Int): Array<AmateureLeaguesOverviewRef?> {
            return kotlin.arrayOfNulls(size)
         }
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeParcelable(headerInfo, flags)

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
}
