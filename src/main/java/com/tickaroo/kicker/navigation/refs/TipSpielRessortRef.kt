/*
 * Describes a navigation target by optional title and header info, a frame and a hub type, and
 * copies these four values into an Android Parcel and back. writeToParcel and the nested Creator
 * must use the same field order: three parcelables, then the hub type's enum name as a string.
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

data class TipSpielRessortRef(
    override val titleInfo: TitleInfo?,
    override val headerInfo: HeaderInfo?,
    override val frame: IFrame,
    override val hubType: HubType
) : IRefHeader, IRefTitle, IRefHub {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The nullable titleInfo and headerInfo go through writeParcelable, which records a null
     * itself, so no extra presence flags are written for them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(titleInfo, flags)
        parcel.writeParcelable(headerInfo, flags)
        parcel.writeParcelable(frame, flags)
        parcel.writeString(hubType.name)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<TipSpielRessortRef> {
        override fun newArray(size: Int): Array<TipSpielRessortRef?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the fields in write order. HubType.valueOf throws IllegalArgumentException if the
         * stored name matches no constant, so renaming a HubType constant stops such parcels from
         * being restored.
         */
        override fun createFromParcel(source: Parcel): TipSpielRessortRef {
            return TipSpielRessortRef(
                source.readParcelable(TipSpielRessortRef::class.java.classLoader),
                source.readParcelable(TipSpielRessortRef::class.java.classLoader),
                source.readParcelable(TipSpielRessortRef::class.java.classLoader),
                HubType.valueOf(source.readString())
            )
        }
    }
}
