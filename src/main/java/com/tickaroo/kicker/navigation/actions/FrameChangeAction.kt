/*
 * Wraps a frame plus tracking-suppression and loading flags as a parcelable action. writeToParcel
 * stores the frame, then each flag, and Creator reads them back in that same order, so both sides
 * must change together.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IActionParcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class FrameChangeAction(val frame: IFrame, val forceSuppressTracking: Boolean = false, val showLoading: Boolean = false) : IActionParcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(frame, flags)
        // Booleans are written as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (forceSuppressTracking) 1 else 0)
        parcel.writeInt(if (showLoading) 1 else 0)
    }

    class Creator : Parcelable.Creator<FrameChangeAction> {
        override fun createFromParcel(parcel: Parcel): FrameChangeAction {
            // The not-null assertion throws if the parcel held a null frame, because frame is
            // non-nullable here.
            return FrameChangeAction(parcel.readParcelable<IFrame>(FrameChangeAction::class.java.classLoader)!!,
                    parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<FrameChangeAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FrameChangeAction> = Creator()
    }
}
