/*
 * Carries ticker, ressort, sport, league and document details for a ticker screen and flattens
 * them into a Parcel. Strings, including the nullable ones, are written directly, while the
 * optional document id is preceded by a 0/1 marker. createFromParcel must read fields in exactly
 * the write order, or every later value shifts.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class TickarooTickerFrame(
    val tickerId: String,
    val ressortId: String?,
    val sportId: String?,
    val leagueId: String?,
    val documentId: Int?,
    val documentTitle: String?
) : IFrame, IFramePtr {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(tickerId)
    dest.writeString(ressortId)
    dest.writeString(sportId)
    dest.writeString(leagueId)
    // A nullable Int cannot be written as a plain int, so a flag comes first: 0 means null and
    // nothing follows, while 1 means the id follows, so documentId 42 writes 1 and then 42.
    if (documentId == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(documentId)
    }
    dest.writeString(documentTitle)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TickarooTickerFrame> = object : Parcelable.Creator<TickarooTickerFrame> {
      override fun createFromParcel(source: Parcel): TickarooTickerFrame = TickarooTickerFrame(
          source.readString(),
          source.readString(),
          source.readString(),
          source.readString(),
          if (source.readInt() == 0) null else {
            // This second read runs only when the flag was nonzero, which matches the extra int
            // that writeToParcel emits.
            source.readInt()
          },
          source.readString()
      )

      override fun newArray(size: Int): Array<TickarooTickerFrame?> = arrayOfNulls(size)
    }
  }
}
