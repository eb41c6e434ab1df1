/*
 * Holds a sport identifier, an optional ressort identifier and optional ad keywords as a
 * parcelable navigation frame. The CREATOR rebuilds the frame by reading the values back in
 * exactly the order writeToParcel wrote them.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords

data class Formula1RacesFrame(
    val sportId : Int = 5,
    val ressortId: Int? = null,
    override val adKeywords: String? = null,
) : IFrame, IFrameAdKeywords {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(sportId)
            // A 0/1 marker stands for null or present, because a null Int cannot be written
            // directly. This lets the reader know whether a value follows.
            ressortId?.let { writeInt(1); writeInt(ressortId) } ?: writeInt(0)
            // writeString accepts null, so adKeywords needs no marker of its own.
            writeString(adKeywords)
        }
    }

    companion object CREATOR : Parcelable.Creator<Formula1RacesFrame> {
        override fun createFromParcel(parcel: Parcel): Formula1RacesFrame = with(parcel) {
            // The arguments are read in written order. A marker of 0 gives a null ressortId and
            // leaves the next read for adKeywords.
            Formula1RacesFrame(readInt(), readInt().takeIf{ it != 0}?.let { readInt() }, readString())
        }
        override fun newArray(size: Int): Array<Formula1RacesFrame?> = arrayOfNulls(size)
    }
}
