/*
 * Navigation ref holding a single package name, which is parcelled as one string and read back as
 * one string.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IRef

data class AmazonStoreRef(

      val packageName: String

) : IRef {

   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
      // The package name is the only value written, so createFromParcel must read exactly one
      // string and nothing else.
      dest.writeString(packageName)
   }


   companion object {

      @JvmField
      val CREATOR: Parcelable.Creator<AmazonStoreRef> = object : Parcelable.Creator<AmazonStoreRef> {

         override fun createFromParcel(source: Parcel): AmazonStoreRef {
            val packageName = source.readString()

            return AmazonStoreRef(packageName)
         }

         override fun newArray(size: Int): Array<AmazonStoreRef?> {
            return kotlin.arrayOfNulls(size)
         }

      }
   }

}
