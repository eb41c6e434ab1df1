/*
 * Navigation frame holding a hub type and an optional ressortId, made Parcelable by hand.
 * writeToParcel writes the enum name, then an int presence flag, then the id only when present,
 * and Creator reads back in exactly that order, so the two must change together.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

class AmateurAssociationsFrame (val hubType: HubType = HubType.HUBTYPE_AMATEURE_ASSOCIATIONS,
                                val ressortId: Int?): IFrame, Parcelable {

    override fun describeContents() = 0  // 0: common case (non-file-descriptor objects)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hubType.name)
        // Example: ressortId 7 writes 1 then 7, while null writes only 0 and nothing follows.
        dest.writeInt(ressortId?.let { 1 } ?: 0) // ressort != null
        ressortId?.let { dest.writeInt(it) } // ressort
    }

    class Creator : Parcelable.Creator<AmateurAssociationsFrame> {
        override fun createFromParcel(parcel: Parcel) = AmateurAssociationsFrame(
                hubType = HubType.valueOf(parcel.readString()),
                ressortId = if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int): Array<AmateurAssociationsFrame?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
