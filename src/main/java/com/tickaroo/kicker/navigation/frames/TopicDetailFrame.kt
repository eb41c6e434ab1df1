/*
 * A navigation frame that identifies a topic by its id and is parcelled as that single string. The
 * nested Creator, published as CREATOR, reads the string back to rebuild the frame.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

/**
 * Frame to go to a topic detail view
 */
data class TopicDetailFrame(val topicId: String) : IFrame {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(topicId)
  }

  class Creator : Parcelable.Creator<TopicDetailFrame> {
    override fun createFromParcel(source: Parcel): TopicDetailFrame {
      // The !! throws if the parcel yields null; a parcel written by writeToParcel always holds
      // the non-null topicId at this position.
      return TopicDetailFrame(source.readString()!!)
    }

    override fun newArray(size: Int): kotlin.Array<TopicDetailFrame?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<TopicDetailFrame> = Creator()
  }
}
