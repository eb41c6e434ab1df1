/*
 * Carries only an integer id as a navigation target and stores it in a Parcel as a single int.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IRef

@Deprecated("Only used for v4. Use VideoCenterRef instead!")
data class VideoRef(
    val id: Int
) : IRef {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The id is non-null, so no presence flag is needed. createFromParcel reads back exactly this
     * one int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<VideoRef> {
        override fun newArray(size: Int): Array<VideoRef?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): VideoRef? {
            return VideoRef(source.readInt())
        }
    }
}
