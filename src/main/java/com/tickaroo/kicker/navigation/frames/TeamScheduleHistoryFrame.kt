/*
 * Carries the parameters of a team schedule history screen, including the current and selected
 * dates and the header data, as a Parcelable. writeToParcel writes eight values in a fixed order
 * and createFromParcel reads them back in that same order. On read, the four required strings and
 * the header are asserted non-null.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.IFrame

import org.threeten.bp.LocalDate

data class TeamScheduleHistoryFrame(
        override val teamId: String,
        val teamName: String,
        val saison: String,
        override val leagueId: String,
        val teamUrlName: String?,
        val today: LocalDate,
        val selectedDate: LocalDate,
        var detailHeaderInfo: HeaderInfo) : IFrame, IFrameTeam, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teamId)
        parcel.writeString(teamName)
        parcel.writeString(saison)
        parcel.writeString(leagueId)
        parcel.writeString(teamUrlName)
        // LocalDate is stored with Java serialization, and readSerializable returns it untyped, so
        // it is cast back on read.
        parcel.writeSerializable(today)
        parcel.writeSerializable(selectedDate)
        // writeParcelable records the HeaderInfo class name before its contents, so reading it
        // back needs a class loader that can resolve HeaderInfo.
        parcel.writeParcelable(detailHeaderInfo, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TeamScheduleHistoryFrame> {
        override fun createFromParcel(parcel: Parcel): TeamScheduleHistoryFrame {
            return TeamScheduleHistoryFrame(
                    teamId = parcel.readString()!!,
                    teamName = parcel.readString()!!,
                    saison = parcel.readString()!!,
                    leagueId = parcel.readString()!!,
                    teamUrlName = parcel.readString(),
                    today = parcel.readSerializable() as LocalDate,
                    selectedDate = parcel.readSerializable() as LocalDate,
                    detailHeaderInfo = parcel.readParcelable<HeaderInfo>(TeamScheduleHistoryFrame::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<TeamScheduleHistoryFrame?> {
            return arrayOfNulls(size)
        }
    }

}
