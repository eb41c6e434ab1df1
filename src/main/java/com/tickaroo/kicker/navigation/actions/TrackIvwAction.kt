/*
 * Wraps an ivw tag as a parcelable action whose only field round-trips through one writeString and
 * one readString.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IActionParcelable

data class TrackIvwAction(val ivwTag: String) : IActionParcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(ivwTag)
  }

  /**
   * Android locates this companion by its CREATOR name when recreating the action from a Parcel.
   */
  companion object CREATOR : Parcelable.Creator<TrackIvwAction> {
    override fun createFromParcel(parcel: Parcel): TrackIvwAction {
      return TrackIvwAction(parcel.readString())
    }

    override fun newArray(size: Int): Array<TrackIvwAction?> {
      return arrayOfNulls(size)
    }
  }
}
