/*
 * Screen item that can be sent through a Parcel, carrying a switch label, whether the switch is
 * enabled, and the actions tied to it. writeToParcel and CREATOR.createFromParcel must use the
 * same field order: the text, an int flag, then the positive and negative actions.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IActionParcelable
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemParcelable

class KUiSwitchAction : IUiScreenItemParcelable {

    val text: String
    val enabled: Boolean
    val positiveAction: IActionParcelable
    /**
     * May be null; it is written into the parcel as null and read back without a null check.
     */
    val negativeAction: IActionParcelable?

    constructor(text: String, enabled: Boolean, positiveAction: IActionParcelable, negativeAction: IActionParcelable?) {
        this.text = text
        this.enabled = enabled
        this.positiveAction = positiveAction
        this.negativeAction = negativeAction
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // A Parcel has no boolean writer here, so true becomes 1 and false becomes 0; the reader
        // treats any nonzero value as true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeParcelable(positiveAction, flags)
        parcel.writeParcelable(negativeAction, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KUiSwitchAction?> = object : Parcelable.Creator<KUiSwitchAction?> {
            override fun createFromParcel(`in`: Parcel): KUiSwitchAction {
                // Reads fields in write order; the !! on text and positiveAction throws if either
                // was written as null.
                return KUiSwitchAction(`in`.readString()!!, `in`.readInt() != 0, `in`.readParcelable<IActionParcelable>(KUiSwitchAction::class.java.classLoader)!!, `in`.readParcelable<IActionParcelable>(KUiSwitchAction::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<KUiSwitchAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
