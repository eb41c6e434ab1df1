/*
 * ManagergameRef is a navigation ref with no fields. It writes only a marker int of 1. Its creator
 * returns null for a marker of 0 and a new instance otherwise, which is why CREATOR is typed with
 * a nullable ManagergameRef.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IRef

class ManagergameRef : IRef, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManagergameRef?> = Creator()
    }

    class Creator : Parcelable.Creator<ManagergameRef?> {

        override fun createFromParcel(source: Parcel): ManagergameRef? {
            val i = source.readInt()
            return if (i == 0) null else ManagergameRef()
        }


        override fun newArray(size: Int): Array<ManagergameRef?> {
            return arrayOfNulls(size)
        }
    }
}
