/*
 * Navigation ref to a coach identified by a string id, with an optional hub list and an optional
 * hub type to open first. The parcel layout is the id, a presence flag with a count and the hub
 * parcelables, then a presence flag with the hub type name. createFromParcel reads the fields in
 * that order, so both methods must change together.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.Hub
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.navigation.core.IRefHubs

/**
 *
 * Ref to the Coach with the given [id]
 */
data class CoachRef(

      val id: String,

      override val hubs: List<Hub>? = null,

      override val jumpToHubWithType: HubType? = null

) : IRef, IRefHubs {

   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(id)

      // Flag 1 followed by the size lets the reader allocate the list and loop over it, while flag
      // 0 alone restores null. For example, an empty list is written as 1, 0 and comes back empty,
      // not null.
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
         // Because the name is stored rather than the ordinal, reordering HubType constants keeps
         // existing parcels readable. Renaming a constant makes valueOf fail on read.
         dest.writeString(jumpToHubWithType.name)
      } else {
         dest.writeInt(0)
      }
   }


   companion object {

      @JvmField
      val CREATOR: Parcelable.Creator<CoachRef> = object : Parcelable.Creator<CoachRef> {
         override fun createFromParcel(`in`: Parcel): CoachRef {
            val id = `in`.readString()

            val hubsKnown = `in`.readInt() != 0

            val hubs: MutableList<Hub>?
            if (hubsKnown) {
               val hubsLength = `in`.readInt()
               hubs = ArrayList<Hub>(hubsLength)
               for (i in 0..hubsLength - 1) {
                  // Each hub is read with this class's class loader so that the concrete Hub
                  // parcelable can be resolved.
                  hubs.add(`in`.readParcelable<Hub>(CoachRef::class.java.classLoader))
               }
            } else {
               hubs = null
            }

            val jumpToHubWithType: HubType?
            if (`in`.readInt() != 0) {
               jumpToHubWithType = HubType.valueOf(`in`.readString())
            } else {
               jumpToHubWithType = null
            }

            return CoachRef(id, hubs, jumpToHubWithType)
         }

         override fun newArray(size: Int): Array<CoachRef?> {
            return kotlin.arrayOfNulls(size)
         }
      }
   }
}
