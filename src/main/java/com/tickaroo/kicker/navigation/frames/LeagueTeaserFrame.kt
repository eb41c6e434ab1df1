/*
 * Lets a navigation frame holding a league id, an optional sport id and optional ad keywords be
 * written into an Android Parcel and rebuilt from it. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order, because a Parcel stores values without names. The nullable sport
 * id is preceded by a presence flag, so the reader knows whether an int follows.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class LeagueTeaserFrame(
        val leagueId: String,
        val sportId: Int?,
        override val adKeywords: String? = null) : IFrame, IFramePtr, IFrameAdKeywords, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leagueId)
        // This is the presence flag for sportId. A sport id of 7 writes 1 and then 7, while null
        // writes only 0, so the reader consumes either one or two ints before the ad keywords
        // string.
        parcel.writeInt(sportId?.let { 1 } ?: 0)
        sportId?.apply {
            parcel.writeInt(this)
        }
        parcel.writeString(adKeywords)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeagueTeaserFrame> = object : Parcelable.Creator<LeagueTeaserFrame> {
            override fun createFromParcel(inParcel: Parcel): LeagueTeaserFrame = LeagueTeaserFrame(
                    inParcel.readString()!!,
                    if (inParcel.readInt() != 0) inParcel.readInt() else null,
                    inParcel.readString()
            )

            override fun newArray(size: Int): Array<LeagueTeaserFrame?> =
                    arrayOfNulls(size)
        }
    }
}
