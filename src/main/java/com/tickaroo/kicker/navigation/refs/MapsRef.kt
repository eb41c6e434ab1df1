/*
 * MapsRef is written as two doubles and a nullable string, and it is read back in the same order.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IRef

/**
 * Ref containing a map location with an optional name
 */
data class MapsRef(
        val lat: Double,
        val lng: Double,
        val name: String?) : IRef, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lng)
        dest.writeString(name)

    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapsRef> = Creator()
    }

    class Creator : Parcelable.Creator<MapsRef> {

        override fun createFromParcel(source: Parcel): MapsRef {
            // Kotlin evaluates the arguments left to right, so the first readDouble is lat and the
            // second is lng. This matches the write order.
            return MapsRef(source.readDouble(), source.readDouble(), source.readString())
        }

        override fun newArray(size: Int): Array<MapsRef?> {
            return arrayOfNulls(size)
        }
    }
}
