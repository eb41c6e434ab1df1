/*
 * Navigation frame for one settings screen, chosen by a SettingsFrameType. It parcels only the
 * enum constant's name, and the Creator restores the constant with valueOf.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class SettingsFrame(val type: SettingsFrame.SettingsFrameType) : IFrame {

  enum class SettingsFrameType(val type: String) {
    SETTINGS_AD_FREE("settings_ad_free"),
    SETTINGS_MISC("settings_misc")
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      // The constant's name is written, not its type string. Renaming a constant therefore makes
      // older parcels fail in valueOf.
      writeString(type.name)
    }
  }

  class Creator : Parcelable.Creator<SettingsFrame> {
    override fun createFromParcel(source: Parcel) = SettingsFrame(
          type = SettingsFrameType.valueOf(source.readString())
    )

    override fun newArray(size: Int) = arrayOfNulls<SettingsFrame?>(size)
  }

  companion object {
    @JvmField
    val CREATOR = SettingsFrame.Creator()
  }
}
