/*
 * Bundles an optional header, an optional title, a frame and a hub type into one value that can
 * cross an Android Parcel. writeToParcel writes the header, title and frame as parcelables and
 * then the hub type's constant name, and createFromParcel reads them back in that same order. A
 * change to one list must be mirrored in the other, or values land in the wrong properties. Both
 * nullable properties survive the round trip as null.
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
 * Ref im Amateurbereich. Übersicht der Ligen einer Ebene für einen konkreten Landesverband.
 */
data class AmateurLeaguesLevelOfAssociationRef(
    override val headerInfo: HeaderInfo?,
    override val titleInfo: TitleInfo?,
    override val frame: IFrame,
    override val hubType: HubType
) : IRefHeader, IRefTitle, IRefHub, Parcelable {

    companion object CREATOR : Parcelable.Creator<AmateurLeaguesLevelOfAssociationRef> {
        override fun createFromParcel(source: Parcel): AmateurLeaguesLevelOfAssociationRef = AmateurLeaguesLevelOfAssociationRef(
            source.readParcelable(AmateurLeaguesLevelOfAssociationRef::class.java.classLoader),
            source.readParcelable(AmateurLeaguesLevelOfAssociationRef::class.java.classLoader),
            source.readParcelable(AmateurLeaguesLevelOfAssociationRef::class.java.classLoader)!!,
            HubType.valueOf(source.readString()!!)
        )

        override fun newArray(size: Int): Array<AmateurLeaguesLevelOfAssociationRef?> = arrayOfNulls(size)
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
