/*
 * Stateless navigation frame for push settings. Its parcel holds just one marker int, always
 * written as 1.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

class SettingsPushFrame : IFrame {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      writeInt(1)
    }
  }

  class Creator : Parcelable.Creator<SettingsPushFrame> {
    override fun createFromParcel(source: Parcel) = source.run {
      // Reading 0 returns null. Any non-zero marker creates a fresh instance, since the frame
      // carries no data.
      if (readInt() == 0) {
        null
      } else {
        SettingsPushFrame()
      }
    }

    override fun newArray(size: Int) = arrayOfNulls<SettingsPushFrame?>(size)
  }

  companion object {
    @JvmField
    val CREATOR = SettingsPushFrame.Creator()
  }
}
