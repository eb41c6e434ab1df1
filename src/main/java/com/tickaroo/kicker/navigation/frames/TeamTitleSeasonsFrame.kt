/*
 * Holds the list of screen items for a title-seasons frame and moves it through a Parcel as a
 * count followed by each item. writeToParcel and createFromParcel must agree on this
 * count-then-items layout.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemParcelable

data class TeamTitleSeasonsFrame(
        val items: List<IUiScreenItemParcelable>
) : IFrame {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeamTitleSeasonsFrame> {
            override fun createFromParcel(parcel: Parcel): TeamTitleSeasonsFrame {

                // The leading count says how many items follow, so an empty list writes 0 and
                // reads back as an empty list.
                val size = parcel.readInt()
                val listOfParcelables = mutableListOf<IUiScreenItemParcelable>()
                for (i in 0 until size) {
                    // A null item in the parcel makes !! throw, so items must not contain nulls.
                    val parcelable = parcel.readParcelable<IUiScreenItemParcelable>(TeamTitleSeasonsFrame::class.java.classLoader)!!
                    listOfParcelables.add(parcelable)
                }

                return TeamTitleSeasonsFrame(listOfParcelables)
            }

            override fun newArray(size: Int): Array<TeamTitleSeasonsFrame?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        for (item in items) {
            parcel.writeParcelable(item, flags)
        }
    }
}
