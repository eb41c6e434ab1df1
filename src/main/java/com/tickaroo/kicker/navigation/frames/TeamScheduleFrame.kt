/*
 * Describes a team schedule screen as a navigation frame that can be stored in Android bundles and
 * intents through Parcelable. writeToParcel flattens the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two methods must always
 * change together.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class TeamScheduleFrame(
    val id: String,
    val leagueId: String?,
    val sportId: Int?,
    val teamName: String? = null,
    val teamUrlName: String? = null,
    override val adKeywords: String? = null
) : IFrame, IFramePtr, IFrameAdKeywords, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(leagueId)

        // A Parcel has no nullable int, so a 0 or 1 marker comes first: sportId 7 writes 1 then 7,
        // while null writes only 0.
        if (sportId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sportId)
        }

        parcel.writeString(teamName)
        parcel.writeString(teamUrlName)
        parcel.writeString(adKeywords)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TeamScheduleFrame> {
        override fun createFromParcel(parcel: Parcel): TeamScheduleFrame {
            // The inline if reads the marker int first and reads a second int only when the marker
            // is nonzero, which mirrors writeToParcel.
            return TeamScheduleFrame(
                id = parcel.readString()!!,
                leagueId = parcel.readString(),
                sportId = if (parcel.readInt() != 0) parcel.readInt() else null,
                teamName = parcel.readString(),
                teamUrlName = parcel.readString(),
                adKeywords = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TeamScheduleFrame?> {
            return arrayOfNulls(size)
        }
    }

}
