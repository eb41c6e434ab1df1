/*
 * Writes a frame made of a required sport id and three optional values (a deep link URL, a ressort
 * id and a ressort name) into a Parcel. writeToParcel and createFromParcel walk the fields in the
 * same order. Strings can carry null on their own, while the nullable ressortId is preceded by a 1
 * or 0 flag that tells the reader whether an int follows.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class LivecenterFrame(
        val sportId: Int,
        val deepLinkUrl: String? = null,
        val ressortId: Int? = null,
        val ressortName: String? = null) : IFrame, IFramePtr, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sportId)
        parcel.writeString(deepLinkUrl)
        // With ressortId 3, the ints written are 1 and then 3; with null, only 0 is written.
        // Either way, the following ressortName read stays aligned.
        parcel.writeInt(ressortId?.let { 1 } ?: 0)
        ressortId?.apply {
            parcel.writeInt(this)
        }
        parcel.writeString(ressortName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivecenterFrame> = object : Parcelable.Creator<LivecenterFrame> {
            // sportId is read first because it was written first, ahead of the deep link URL.
            override fun createFromParcel(parcel: Parcel): LivecenterFrame = LivecenterFrame(
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString())

            override fun newArray(size: Int): Array<LivecenterFrame?> = arrayOfNulls(size)
        }
    }
}
