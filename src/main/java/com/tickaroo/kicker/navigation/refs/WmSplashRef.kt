/*
 * Defines a navigation ref with no state. Its parcel form is a single int marker: writeToParcel
 * always writes 1, and createFromParcel returns a new instance for any nonzero marker and null
 * otherwise.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IRef

class WmSplashRef : IRef {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(sink: Parcel, flags: Int) {
        sink.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WmSplashRef> = Creator()
    }

    class Creator : Parcelable.Creator<WmSplashRef> {

        override fun createFromParcel(source: Parcel): WmSplashRef? {
            // Each read builds a fresh object, so instance identity is not kept across parcelling.
            return if (source.readInt() != 0) {
                WmSplashRef()
            } else null
        }

        override fun newArray(size: Int): Array<WmSplashRef?> {
            return arrayOfNulls(size)
        }
    }
}
