/*
 * Stateless navigation frame for the push center settings that also implements IFramePtr. Because
 * it has no fields, its parcel holds only a marker int.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

class SettingsPushCenterFrame : IFrame, IFramePtr {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      writeInt(1)
    }
  }

  class Creator : Parcelable.Creator<SettingsPushCenterFrame> {
    override fun createFromParcel(source: Parcel) = source.run {
      // A marker of 0 yields null instead of a frame. writeToParcel always writes 1, so its own
      // output rebuilds a frame.
      if (readInt() == 0) {
        null
      } else {
        SettingsPushCenterFrame()
      }
    }

    override fun newArray(size: Int) = arrayOfNulls<SettingsPushCenterFrame?>(size)
  }

  companion object {
    @JvmField
    val CREATOR = SettingsPushCenterFrame.Creator()
  }
}
