/*
 * A navigation frame that holds a video id as a Long and is parcelled as that single value. The
 * nested Creator, published as CREATOR, rebuilds the frame from that Long.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

/**
 * The id defaults to 0 when none is given.
 */
data class VideoCenterFrame(val videoId: Long = 0) : IFrame {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A primitive Long has no null case, so 0 is written and read back like any other id.
    dest.writeLong(videoId)
  }

  class Creator : Parcelable.Creator<VideoCenterFrame> {
    override fun createFromParcel(source: Parcel) = VideoCenterFrame(videoId = source.readLong())

    override fun newArray(size: Int): kotlin.Array<VideoCenterFrame?> = arrayOfNulls(size)

  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<VideoCenterFrame> = Creator()
  }
}
