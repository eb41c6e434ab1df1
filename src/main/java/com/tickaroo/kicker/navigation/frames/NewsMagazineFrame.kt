/*
 * Carries a news magazine's id and optional image URL as a navigation frame that Android can
 * flatten into a Parcel and rebuild through CREATOR.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class NewsMagazineFrame(val id: Int, val imageUrl: String?) : IFrame {
    override fun describeContents() = 0

    /**
     * Writes id before imageUrl, and createFromParcel reads them back in that same order, so the
     * two methods must always change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(imageUrl)
    }

    class Creator : Parcelable.Creator<NewsMagazineFrame> {
        override fun createFromParcel(source: Parcel): NewsMagazineFrame = NewsMagazineFrame(source.readInt(),
            source.readString())

        override fun newArray(size: Int): Array<NewsMagazineFrame?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NewsMagazineFrame> = Creator()
    }
}
