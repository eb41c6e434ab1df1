/*
 * Writes a frame whose only state is the highlights switch into a Parcel, encoded as a single int.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

class LiveblogFrame(val isLiveblogHighlights: Boolean = false) : IFrame, IFramePtr, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as 1 and false as 0, so the default false goes through a round trip as
        // 0.
        parcel.writeInt(if (isLiveblogHighlights) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveblogFrame> = object : Parcelable.Creator<LiveblogFrame> {
            // Any nonzero int is read back as true, which matches the 1 that writeToParcel emits
            // for true.
            override fun createFromParcel(inParcel: Parcel): LiveblogFrame = LiveblogFrame(inParcel.readInt() != 0)

            override fun newArray(size: Int): Array<LiveblogFrame?> =
                    arrayOfNulls(size)
        }
    }
}
