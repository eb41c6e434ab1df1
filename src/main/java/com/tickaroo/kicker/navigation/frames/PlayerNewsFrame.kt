/*
 * Wraps a single player id as a navigation frame that also implements IFramePtr, parcelled as one
 * string.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class PlayerNewsFrame(val playerId: String) : IFrame, IFramePtr {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(playerId)

    class Creator : Parcelable.Creator<PlayerNewsFrame> {
        // Reads back the one string that writeToParcel wrote; the !! throws if it is null.
        override fun createFromParcel(source: Parcel): PlayerNewsFrame = PlayerNewsFrame(source.readString()!!)

        override fun newArray(size: Int): Array<PlayerNewsFrame?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlayerNewsFrame> = Creator()
    }
}
