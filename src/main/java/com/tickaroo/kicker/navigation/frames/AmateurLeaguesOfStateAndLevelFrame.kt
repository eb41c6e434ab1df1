/*
 * Holds the ids for a navigation target made of optional state and association ids and a required
 * level id, plus a hub type that defaults to the amateur hub, and makes it parcelable. The CREATOR
 * reads the fields back in the exact order writeToParcel writes them.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

data class AmateurLeaguesOfStateAndLevelFrame( val stateId:String?,
                                               val associationId: String?,
                                               val levelId: String,
                                               val hubType: HubType = HubType.HUBTYPE_AMATEURE) : IFrame, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stateId)
        parcel.writeString(associationId)
        parcel.writeString(levelId)
        // The enum is stored by its constant name and restored with valueOf, which throws if the
        // name read back matches no HubType constant.
        parcel.writeString(hubType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmateurLeaguesOfStateAndLevelFrame> {

        override fun createFromParcel(parcel: Parcel): AmateurLeaguesOfStateAndLevelFrame {
            return AmateurLeaguesOfStateAndLevelFrame(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    HubType.valueOf(parcel.readString()))
        }

        override fun newArray(size: Int): Array<AmateurLeaguesOfStateAndLevelFrame?> {
            return arrayOfNulls(size)
        }
    }
}
