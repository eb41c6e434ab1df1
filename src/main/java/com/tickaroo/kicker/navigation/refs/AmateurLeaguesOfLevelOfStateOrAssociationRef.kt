/*
 * Holds an optional header, a title, a frame and a hub type, and writes them to and reads them
 * from an Android Parcel. The companion object acts as the Parcelable creator. Its
 * createFromParcel consumes the values in the order writeToParcel produced them, and its newArray
 * serves Parcel's array reads. The title and frame must be non-null both when the value is built
 * and when it is read back.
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
 * Modell für die Ligenübersicht eines Levels eines Landes oder Verbandes im Amateurbereich.
 */
data class AmateurLeaguesOfLevelOfStateOrAssociationRef(
        override val headerInfo: HeaderInfo?,
        override val titleInfo: TitleInfo,
        override val frame: IFrame,
        override val hubType: HubType) : IRefHeader, IRefTitle, IRefHub, Parcelable {

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is where
     * Android's Parcelable machinery looks for the creator.
     */
    companion object CREATOR : Parcelable.Creator<AmateurLeaguesOfLevelOfStateOrAssociationRef> {
        override fun createFromParcel(source: Parcel): AmateurLeaguesOfLevelOfStateOrAssociationRef = AmateurLeaguesOfLevelOfStateOrAssociationRef(
                source.readParcelable(AmateurLeaguesOfLevelOfStateOrAssociationRef::class.java.classLoader),
                source.readParcelable(AmateurLeaguesOfLevelOfStateOrAssociationRef::class.java.classLoader)!!,
                source.readParcelable(AmateurLeaguesOfLevelOfStateOrAssociationRef::class.java.classLoader)!!,
                HubType.valueOf(source.readString()!!)
        )

        override fun newArray(size: Int): Array<AmateurLeaguesOfLevelOfStateOrAssociationRef?> = arrayOfNulls(size)
    }

    /**
     * Zero declares that the flattened form has no special contents such as file descriptors.
     */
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
