/*
 * Marker ref for app settings whose parcel form is a single int. writeToParcel always writes 1,
 * and createFromParcel builds a fresh instance when it reads a nonzero value and returns null
 * otherwise.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IRef

/**
 * Marker ref for the app settings.
 *
 *
 * It contains no information by design.
 */
class AppSettingsRef() : IRef {

   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
      // This value is what the creator checks to choose between a new instance and null.
      dest.writeInt(1)
   }

   companion object {

      @JvmField
      val CREATOR: Parcelable.Creator<AppSettingsRef> = object : Parcelable.Creator<AppSettingsRef> {
         override fun createFromParcel(`in`: Parcel): AppSettingsRef? {
            val flag = `in`.readInt()
            if (flag != 0) {
               return AppSettingsRef()
            }

            return null
         }

         override fun newArray(size: Int): Array<AppSettingsRef?> {
            return kotlin.arrayOfNulls(size)
         }
      }
   }
}
