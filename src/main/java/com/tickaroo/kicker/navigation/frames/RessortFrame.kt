/*
 * Navigation frame for a ressort hub that holds the sport, league, hub type, deep link, ad
 * keywords and expanded podcast, and that serialises itself to a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. Each nullable number
 * is preceded by an int flag, where 1 means present and 0 means absent. Booleans travel as 0 or 1
 * ints, and the hub type travels as its enum constant name.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords
import com.tickaroo.kickerlib.navigation.core.IFrameNews
import com.tickaroo.kickerlib.navigation.core.IFramePodcasts
import com.tickaroo.kickerlib.navigation.core.IFramePtr
import com.tickaroo.kickerlib.navigation.core.IFrameSingleFullscreen

data class RessortFrame(override val id: Int,
                        val sportId: Int?,
                        val leagueId: String?,
                        override val addMeinKicker: Boolean = false,
                        val hubType: HubType = HubType.HUBTYPE_RESSORT,
                        override val deepLinkUrl: String? = null,
                        override val adKeywords: String? = null,
                        val isInitialHome: Boolean = false,
                        override val expandedPodcastId: Long? = null) :
    IFrameNews, IFramePtr, IFrameSingleFullscreen, IFrameAdKeywords, IFramePodcasts {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      writeInt(id)
      // A Parcel int cannot hold null, so a flag comes first. For example, a sportId of 5 writes 1
      // and then 5, while a null sportId writes only 0.
      if (sportId != null) {
        writeInt(1)
        writeInt(sportId)
      } else {
        writeInt(0)
      }
      writeString(leagueId)
      writeInt(if (addMeinKicker) 1 else 0)
      writeString(hubType.name)
      writeString(deepLinkUrl)
      writeString(adKeywords)
      writeInt(if (isInitialHome) 1 else 0)
      if (expandedPodcastId != null) {
        writeInt(1)
        writeLong(expandedPodcastId)
      } else {
        writeInt(0)
      }
    }
  }

  /**
   * Returns a new frame that differs only in expandedPodcastId. Naming id in the call selects the
   * data class copy, so the call does not recurse into this override.
   */
  override fun copy(expandedPodcastId: Long) = copy(id = id,
      expandedPodcastId = expandedPodcastId)

  class Creator : Parcelable.Creator<RessortFrame> {
    override fun createFromParcel(source: Parcel) =
        source.run {
          val id = readInt()
          val sportId = if (readInt() != 0) readInt() else null
          val leagueId = readString()

          val addMeinKicker = if (readInt() != 0) true else false
          // valueOf throws IllegalArgumentException if the stored name matches no HubType
          // constant, so renaming a constant breaks parcels written earlier.
          val hubType = HubType.valueOf(readString())
          val deepLinkUrl = readString()
          val adKeywords = readString()

          val isInitialHome = if (readInt() != 0) true else false
          val expandedPodcastId = if (readInt() != 0) readLong() else null

          RessortFrame(id, sportId, leagueId, addMeinKicker, hubType, deepLinkUrl, adKeywords,
              isInitialHome, expandedPodcastId)
        }

    override fun newArray(size: Int) = arrayOfNulls<RessortFrame?>(size)
  }

  companion object {
    @JvmField
    val CREATOR = RessortFrame.Creator()
  }
}
