/*
 * Data-class frame describing an amateur league list through optional association, state and level
 * ids, a sport id, an optional ressortId and a hub type. writeToParcel and Creator must walk the
 * fields in the same order, because a Parcel is read back strictly in sequence and carries no
 * field names.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

data class AmateurLeagueListFrame(val associationId: String? = null,
                                  val stateId: String? = null,
                                  val levelId: String? = null,
                                  val sportId: Int = 1,
                                  val ressortId: Int? = null,
                                  val hubType: HubType = HubType.HUBTYPE_AMATEURE) : IFrame, Parcelable {

    override fun describeContents() = 0  // 0: common case (non-file-descriptor objects)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so the three optional ids need no
        // separate presence flag.
        dest.writeString(associationId)
        dest.writeString(stateId)
        dest.writeString(levelId)
        dest.writeInt(sportId)
        // Example: ressortId null writes only 0 and the hub name comes right after; ressortId 4
        // writes 1, then 4, then the hub name.
        dest.writeInt(ressortId?.let { 1 } ?: 0) // ressortId != null
        ressortId?.let { dest.writeInt(it) }
        dest.writeString(hubType.name)
    }

    class Creator : Parcelable.Creator<AmateurLeagueListFrame> {
        override fun createFromParcel(parcel: Parcel) = AmateurLeagueListFrame(
                associationId = parcel.readString(),
                stateId = parcel.readString(),
                levelId = parcel.readString(),
                sportId = parcel.readInt(),
                ressortId = if (parcel.readInt() != 0) parcel.readInt() else null,
                hubType = HubType.valueOf(parcel.readString())
        )

        override fun newArray(size: Int): Array<AmateurLeagueListFrame?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
