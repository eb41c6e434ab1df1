/*
 * Writes a frame that has no fields into a Parcel. The only data written is a marker int, which
 * CREATOR checks to decide whether to return an instance.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

class LivecenterTopMatchesFrame : IFrame, IFramePtr, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The constant 1 is the marker. createFromParcel returns null when it reads 0, which this
        // writer never produces.
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivecenterTopMatchesFrame> = object : Parcelable.Creator<LivecenterTopMatchesFrame> {
            // Because the frame has no fields, every nonzero marker yields a fresh instance rather
            // than restored state.
            override fun createFromParcel(parcel: Parcel): LivecenterTopMatchesFrame? = if (parcel.readInt() != 0) LivecenterTopMatchesFrame() else null

            override fun newArray(size: Int): Array<LivecenterTopMatchesFrame?> = arrayOfNulls(size)
        }
    }
}
