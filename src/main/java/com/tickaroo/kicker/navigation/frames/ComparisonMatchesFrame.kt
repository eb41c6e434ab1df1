/*
 * Describes a navigation target for comparison matches, identified by match id, optional league
 * id, integer sport id and season id, with a hub type that defaults to the comparison-matches hub.
 * The five fields are written in declaration order and the CREATOR reads them back in that order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

data class ComparisonMatchesFrame(val matchId: String,
                                  val leagueId: String?,
                                  val sportId: Int,
                                  val seasonId: String,
                                  val hubType : HubType = HubType.HUBTYPE_COMPARISONMATCHES) : IFrame, Parcelable {

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(matchId)
      parcel.writeString(leagueId)
      parcel.writeInt(sportId)
      parcel.writeString(seasonId)
      parcel.writeString(hubType.name)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<ComparisonMatchesFrame> {

      /**
       * The third read is readInt because sportId was written with writeInt; keeping both the type
       * and the position of every read in step with writeToParcel is what restores each field.
       */
      override fun createFromParcel(parcel: Parcel): ComparisonMatchesFrame {
         return ComparisonMatchesFrame(
               parcel.readString(),
               parcel.readString(),
               parcel.readInt(),
               parcel.readString(),
               HubType.valueOf(parcel.readString()))
      }

      override fun newArray(size: Int): Array<ComparisonMatchesFrame?> {
         return arrayOfNulls(size)
      }
   }
}
