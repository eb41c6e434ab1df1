/*
 * Describes a video-centre navigation target as a frame plus a hub type. It is written to a Parcel
 * as the frame parcelable followed by the hub type's enum name.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IRefHub

/**
 * hubType defaults to HUBTYPE_KICKERTV only when the class is built directly. A parcel always
 * supplies the stored name.
 */
data class VideoCenterRef(
    override val frame: IFrame,
    override val hubType: HubType = HubType.HUBTYPE_KICKERTV
) : IRefHub {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(frame, flags)
        parcel.writeString(hubType.name)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<VideoCenterRef> {
        override fun newArray(size: Int): Array<VideoCenterRef?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the frame, then the hub type name, in write order. valueOf throws on a name that
         * no HubType constant has.
         */
        override fun createFromParcel(source: Parcel): VideoCenterRef? {
            return VideoCenterRef(source.readParcelable(VideoCenterRef::class.java.classLoader),
                HubType.valueOf(source.readString()))
        }
    }
}
