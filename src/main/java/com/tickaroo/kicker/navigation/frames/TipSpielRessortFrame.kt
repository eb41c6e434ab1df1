/*
 * A navigation frame that carries only an optional ad keywords string and can be packed into an
 * Android Parcel. writeToParcel writes that one string, and the nested Creator, published as
 * CREATOR, reads it back in the same position.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords
import com.tickaroo.kickerlib.navigation.core.IFramePtr

/**
 * Frame to go directly to the tipp-spiel
 */
class TipSpielRessortFrame(
    /**
     * Getter for adKeywords
     *
     * @return ad keywords which might be used for this frame
     */
    override val adKeywords: String?

) : IFrame, IFramePtr, IFrameAdKeywords {

    /**
     * Returning 0 tells Android that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(adKeywords)
    }

    class Creator : Parcelable.Creator<TipSpielRessortFrame> {
        override fun createFromParcel(parcel: Parcel): TipSpielRessortFrame {
            // readString may return null, which is passed straight through because adKeywords is
            // nullable.
            return TipSpielRessortFrame(parcel.readString())
        }

        override fun newArray(i: Int): Array<TipSpielRessortFrame?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TipSpielRessortFrame> = Creator()
    }
}
