/*
 * Navigation frame that carries one topic id. writeToParcel stores it as a single string, and the
 * Creator reads that string back to rebuild the frame.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class RelatedTopicsFrame(val topicId: String) : IFrame {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      writeString(topicId)
    }
  }

  class Creator : Parcelable.Creator<RelatedTopicsFrame> {
    override fun createFromParcel(source: Parcel) = RelatedTopicsFrame(
        source.run {
          readString()
        }
    )

    override fun newArray(size: Int) = arrayOfNulls<RelatedTopicsFrame?>(size)
  }

  companion object {
    @JvmField
    val CREATOR = RelatedTopicsFrame.Creator()
  }
}
