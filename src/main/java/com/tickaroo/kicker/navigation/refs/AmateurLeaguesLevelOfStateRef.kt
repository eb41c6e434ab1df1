/*
 * Holds a header, a title, a frame and a hub type, and round-trips them through an Android Parcel.
 * The layout matches the other refs here: three parcelables in property order, then the hub type's
 * name as a string. Only the header may be null; the title and frame are read back with non-null
 * assertions.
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
 * As a data class, its equality, hashCode and copy cover all four properties.
 */
data class AmateurLeaguesLevelOfStateRef(
        override val headerInfo: HeaderInfo?,
        override val titleInfo: TitleInfo,
        override val frame: IFrame,
        override val hubType: HubType) : IRefHeader, IRefTitle, IRefHub, Parcelable {

    companion object CREATOR : Parcelable.Creator<AmateurLeaguesLevelOfStateRef> {
        override fun createFromParcel(source: Parcel): AmateurLeaguesLevelOfStateRef = AmateurLeaguesLevelOfStateRef(
                source.readParcelable(AmateurLeaguesLevelOfStateRef::class.java.classLoader),
                source.readParcelable(AmateurLeaguesLevelOfStateRef::class.java.classLoader)!!,
                source.readParcelable(AmateurLeaguesLevelOfStateRef::class.java.classLoader)!!,
                HubType.valueOf(source.readString()!!)
        )

        override fun newArray(size: Int): Array<AmateurLeaguesLevelOfStateRef?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(headerInfo, flags)
        parcel.writeParcelable(titleInfo, flags)
        parcel.writeParcelable(frame, flags)
        parcel.writeString(hubType.name)
    }


}
