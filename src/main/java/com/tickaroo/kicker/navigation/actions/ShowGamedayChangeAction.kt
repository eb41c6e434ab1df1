/*
 * Immutable action holding a selected id, a list of GamedayDay entries and a title, made
 * Parcelable by hand. writeToParcel writes the id, the list size, each day and then the title, and
 * CREATOR reads them back in that exact order, so the two must change together.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IActionParcelable

data class ShowGamedayChangeAction(
    val selectedId: Int,
    val gamedays: List<GamedayDay>,
    val title: String = "Spieltag wählen"
) : IActionParcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(selectedId)
        // The size comes first so the reader knows how many days follow.
        parcel.writeInt(gamedays.size)
        for (day in gamedays) {
            day.writeToParcel(parcel, 0)
        }
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowGamedayChangeAction> = object : Parcelable.Creator<ShowGamedayChangeAction> {
            override fun createFromParcel(source: Parcel): ShowGamedayChangeAction {
                // The arguments are evaluated in write order, and a null title read from the
                // parcel throws.
                return ShowGamedayChangeAction(
                    selectedId = source.readInt(),
                    gamedays = List(source.readInt()) { GamedayDay.CREATOR.createFromParcel(source) },
                    title = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ShowGamedayChangeAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
