/*
 * Data-class frame for a single level id plus a hub type, made Parcelable by writing both as
 * strings. Creator reads levelId first and then the hub name, matching the write order exactly.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

data class AmateurLeaguesOfLevelFrame(val levelId: String,
                                      val hubType: HubType = HubType.HUBTYPE_AMATEURE) : IFrame, Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(levelId)
        dest.writeString(hubType.name)
    }

    class Creator : Parcelable.Creator<AmateurLeaguesOfLevelFrame> {
        override fun createFromParcel(parcel: Parcel): AmateurLeaguesOfLevelFrame = AmateurLeaguesOfLevelFrame(
                levelId = parcel.readString(),
                hubType = HubType.valueOf(parcel.readString())
        )

        override fun newArray(size: Int): Array<AmateurLeaguesOfLevelFrame?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
