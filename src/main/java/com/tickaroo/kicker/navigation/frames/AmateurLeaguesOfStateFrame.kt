/*
 * Carries one required state id and a hub type, defaulting to the amateur hub, as a parcelable
 * navigation target; writeToParcel and createFromParcel handle the two fields in the same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

data class AmateurLeaguesOfStateFrame(val stateId:String, val hubType : HubType = HubType.HUBTYPE_AMATEURE) : IFrame, Parcelable {

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(stateId)
      parcel.writeString(hubType.name)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<AmateurLeaguesOfStateFrame> {

      override fun createFromParcel(parcel: Parcel): AmateurLeaguesOfStateFrame {
         return AmateurLeaguesOfStateFrame(
               parcel.readString(),
               HubType.valueOf(parcel.readString()))
      }

      /**
       * Returns an array of the requested size with every slot null, for Parcel to fill.
       */
      override fun newArray(size: Int): Array<AmateurLeaguesOfStateFrame?> {
         return arrayOfNulls(size)
      }
   }
}
