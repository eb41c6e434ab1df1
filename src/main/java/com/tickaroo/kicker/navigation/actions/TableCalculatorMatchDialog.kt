/*
 * Carries one table-calculator match, with both teams and their predicted scores, through a Parcel
 * and rebuilds it via the CREATOR companion; writing and reading must keep the same field order,
 * because a Parcel stores values by position.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable

data class TableCalculatorMatchDialog(
    val id: String,
    val groupName: String,
    val homeTeam: String,
    val guestTeam: String,
    val homeTeamId: String,
    val guestTeamId: String,
    val homeTipp: Int,
    val guestTipp: Int,
    val leagueId: String,
    val seasonId: String,
    val updateTippInstantly: Boolean,
    val homeTeamLogoName: String?,
    val guestTeamLogoName: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(groupName)
        parcel.writeString(homeTeam)
        parcel.writeString(guestTeam)
        parcel.writeString(homeTeamId)
        parcel.writeString(guestTeamId)
        parcel.writeInt(homeTipp)
        parcel.writeInt(guestTipp)
        parcel.writeString(leagueId)
        parcel.writeString(seasonId)
        // Booleans travel as ints: true is written as 1 and false as 0, and createFromParcel
        // treats any nonzero value as true.
        parcel.writeInt(if (updateTippInstantly) 1 else 0)
        parcel.writeString(homeTeamLogoName)
        parcel.writeString(guestTeamLogoName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TableCalculatorMatchDialog> {
        override fun createFromParcel(parcel: Parcel): TableCalculatorMatchDialog {
            // Reads follow constructor order; swapping two reads of the same type, such as
            // homeTeam and guestTeam, would silently mix up fields.
            return TableCalculatorMatchDialog(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(),
                parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TableCalculatorMatchDialog?> {
            return arrayOfNulls(size)
        }
    }
}
