/*
 * Passes a match id and a last-match flag to a tip overlay and round-trips them through a Parcel,
 * writing the id first and the flag second.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class TipOverlayFrame(
    val matchId: String,
    val isLastMatch: Boolean
) : IFrame {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(matchId)
    // The boolean is stored as an int, 1 for true and 0 for false, and reading treats any nonzero
    // value as true.
    dest.writeInt(if (isLastMatch) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TipOverlayFrame> = object : Parcelable.Creator<TipOverlayFrame> {
      override fun createFromParcel(source: Parcel): TipOverlayFrame = TipOverlayFrame(
          source.readString(),
          source.readInt() != 0
      )

      override fun newArray(size: Int): Array<TipOverlayFrame?> = arrayOfNulls(size)
    }
  }
}
