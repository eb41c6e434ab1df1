/*
 * MeinKickerInfoRef writes the optional title info, the required frame, and the hub type name, in
 * that order. It restores them in the same order.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IRefHub
import com.tickaroo.kickerlib.navigation.core.IRefTitle
import com.tickaroo.kickerlib.navigation.core.TitleInfo

/**
 * Ref for a MeinKicker info frame, using the MeinKicker hub by default
 */
data class MeinKickerInfoRef constructor(override val titleInfo: TitleInfo?,
                                         override val frame: IFrame,
                                         override val hubType: HubType = HubType.HUBTYPE_MYKICKER) : IRefTitle, IRefHub, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable also accepts null, and readParcelable then returns null, so the optional
        // title needs no separate marker.
        dest.writeParcelable(titleInfo, flags)
        dest.writeParcelable(frame, flags)
        dest.writeString(hubType.name)

    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeinKickerInfoRef> = Creator()
    }

    class Creator : Parcelable.Creator<MeinKickerInfoRef> {

        override fun createFromParcel(source: Parcel): MeinKickerInfoRef {
            // The frame must come back non-null because of the !!. The hub type is rebuilt with
            // valueOf from the name written by writeToParcel.
            return MeinKickerInfoRef(source.readParcelable<TitleInfo>(MeinKickerInfoRef::class.java.classLoader), source.readParcelable<IFrame>(MeinKickerInfoRef::class.java.classLoader)!!, HubType.valueOf(source.readString()!!))
        }


        override fun newArray(size: Int): Array<MeinKickerInfoRef?> {
            return arrayOfNulls(size)
        }
    }
}
