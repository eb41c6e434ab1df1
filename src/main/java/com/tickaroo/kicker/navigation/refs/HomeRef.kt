/*
 * Holds a RessortFrame, hub type and transition flag, and parcels them in a fixed order: the
 * frame's own fields, the enum name, then 1 or 0 for the flag.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.frames.RessortFrame
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IRefHub

data class HomeRef(
    override val frame: RessortFrame,
    override val hubType: HubType,
    val withTransition: Boolean = false
) : IRefHub {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The frame is written inline with no null marker, so createFromParcel must rebuild it
        // first through RessortFrame.CREATOR before reading the hub type.
        frame.writeToParcel(dest, 0)
        dest.writeString(hubType.name)
        dest.writeInt(if (withTransition) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<HomeRef> {
        override fun createFromParcel(parcel: Parcel): HomeRef {
            return HomeRef(RessortFrame.CREATOR.createFromParcel(parcel), HubType.valueOf(parcel.readString()), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<HomeRef?> {
            return arrayOfNulls(size)
        }
    }
}
