/*
 * Parcelable navigation frame for a hub type with an optional ressortId, serialized as enum name,
 * presence flag, then the id if set. Creator rebuilds it by reading the same sequence, so any
 * change to one side needs the same change on the other.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

class AmateurFederalStatesFrame(val hubType: HubType = HubType.HUBTYPE_AMATEURE_MAP,
                                val ressortId: Int?): IFrame, Parcelable{

    override fun describeContents() = 0  // 0: common case (non-file-descriptor objects)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hubType.name)
        dest.writeInt(ressortId?.let { 1 } ?: 0) // ressort != null
        ressortId?.let { dest.writeInt(it) } // ressort
    }

    class Creator : Parcelable.Creator<AmateurFederalStatesFrame> {
        override fun createFromParcel(parcel: Parcel) = AmateurFederalStatesFrame(
                hubType = HubType.valueOf(parcel.readString()),
                ressortId = if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int): Array<AmateurFederalStatesFrame?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }

}
