/*
 * Targets the comments of one document, keyed by an integer document id, with a hub type that
 * defaults to the document hub; the id is parcelled as an int and the hub type by its name.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

data class CommentsFrame(val documentId: Int,
                         val hubType : HubType = HubType.HUBTYPE_DOCUMENT) : IFrame ,Parcelable {

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(documentId)
      parcel.writeString(hubType.name)
   }

   /**
    * Zero means the parcel holds no file descriptors.
    */
   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<CommentsFrame> {

      override fun createFromParcel(parcel: Parcel): CommentsFrame {
         return CommentsFrame(
               parcel.readInt(),
               HubType.valueOf(parcel.readString()))
      }

      override fun newArray(size: Int): Array<CommentsFrame?> {
         return arrayOfNulls(size)
      }
   }
}
