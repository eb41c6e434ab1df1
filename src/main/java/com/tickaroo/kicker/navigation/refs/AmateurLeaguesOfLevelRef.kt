/*
 * Holds an optional header, a title, a frame and a hub type, flattens them into an Android Parcel,
 * and restores them through the companion creator. Values are written and read in property order,
 * with the hub type stored last as its constant name. The parcel layout is therefore fixed by the
 * order of statements in both methods.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IRefHeader
import com.tickaroo.kickerlib.navigation.core.IRefHub
import com.tickaroo.kickerlib.navigation.core.IRefTitle
import com.tickaroo.kickerlib.navigation.core.TitleInfo

/**
 * Modell für die Ligenübersicht eines Levels von Amateur.
 */
data class AmateurLeaguesOfLevelRef(
        override val headerInfo: HeaderInfo?,
        override val titleInfo: TitleInfo,
        override val frame: IFrame,
        override val hubType: HubType) : IRefHeader, IRefTitle, IRefHub, Parcelable {

    companion object CREATOR : Parcelable.Creator<AmateurLeaguesOfLevelRef> {
        override fun createFromParcel(source: Parcel): AmateurLeaguesOfLevelRef = AmateurLeaguesOfLevelRef(
                source.readParcelable(AmateurLeaguesOfLevelRef::class.java.classLoader),
                source.readParcelable(AmateurLeaguesOfLevelRef::class.java.classLoader)!!,
                source.readParcelable(AmateurLeaguesOfLevelRef::class.java.classLoader)!!,
                HubType.valueOf(source.readString()!!)
        )

        /**
         * Returns a null-filled array of the requested size, matching the nullable element type
         * the creator contract declares.
         */
        override fun newArray(size: Int): Array<AmateurLeaguesOfLevelRef?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(headerInfo, flags)
        parcel.writeParcelable(titleInfo, flags)
        parcel.writeParcelable(frame, flags)
        // The name string, not the ordinal, is what createFromParcel resolves with valueOf.
        parcel.writeString(hubType.name)
    }
}
