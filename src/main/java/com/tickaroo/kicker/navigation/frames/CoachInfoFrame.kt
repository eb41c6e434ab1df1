/*
 * Targets a coach view by coach id and optional team id plus the span count that IFrame declares
 * for big layouts, parcelling all three in a fixed order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class CoachInfoFrame(val coachId: String, val teamId: String?, override val spanCountInBigLayout: Int = 2) : IFrame, Parcelable {

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(coachId)
      parcel.writeString(teamId)
      // The span count travels as an int, so a caller's non-default value such as 3 survives the
      // round trip instead of falling back to 2.
      parcel.writeInt(spanCountInBigLayout)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<CoachInfoFrame> {

      override fun createFromParcel(parcel: Parcel): CoachInfoFrame {
         return CoachInfoFrame(
               parcel.readString(),
               parcel.readString(),
               parcel.readInt())
      }

      override fun newArray(size: Int): Array<CoachInfoFrame?> {
         return arrayOfNulls(size)
      }
   }
}
