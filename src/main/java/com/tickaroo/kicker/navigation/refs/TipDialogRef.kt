package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IRef

/**
 * A reference to open the tip dialog.
 * @param matchIds: List of match ids.
 * @param position: The position of the selected match within matchIds.
 */
class TipDialogRef(
    val matchIds: List<String>,
    val position: Int = 0
) : IRef {

    override fun describeContents() = 0

    /**
     * The list goes before position, and createFromParcel reads them in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeStringList(matchIds)
            writeInt(position)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TipDialogRef> = object : Parcelable.Creator<TipDialogRef> {
            override fun createFromParcel(source: Parcel): TipDialogRef {
                // createStringArrayList pairs with writeStringList. position comes back as
                // written, e.g. 2 selects the third id in matchIds.
                return TipDialogRef(
                    source.createStringArrayList(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<TipDialogRef?> {
                return arrayOfNulls(size)
            }
        }
    }
}
