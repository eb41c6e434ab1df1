/*
 * Hand-written Parcelable frame pairing a hub type with a nullable ressortId, whose default hub
 * type differs from the sibling frames.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

class AmateurLeagueHierarchyFrame(val hubType: HubType = HubType.HUBTYPE_AMATEURE_STATES,
                                  val ressortId: Int?):IFrame, Parcelable{

    override fun describeContents() = 0  // 0: common case (non-file-descriptor objects)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // HubType.valueOf throws IllegalArgumentException if the stored name matches no constant,
        // so renaming a constant breaks reading a parcel written before the rename.
        dest.writeString(hubType.name)
        // A Parcel has no null int, so a 1 or 0 flag tells the reader whether an id follows.
        dest.writeInt(ressortId?.let { 1 } ?: 0) // ressort != null
        ressortId?.let { dest.writeInt(it) } // ressort
    }

    class Creator : Parcelable.Creator<AmateurLeagueHierarchyFrame> {
        override fun createFromParcel(parcel: Parcel) = AmateurLeagueHierarchyFrame(
                hubType = HubType.valueOf(parcel.readString()),
                ressortId = if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int): Array<AmateurLeagueHierarchyFrame?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
