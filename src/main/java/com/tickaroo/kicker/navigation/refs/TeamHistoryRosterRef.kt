/*
 * Holds three string ids, a frame, a hub type, and optional header and title info, and moves them
 * through an Android Parcel. writeToParcel writes the fields in one fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always be changed
 * together.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IRefHeader
import com.tickaroo.kickerlib.navigation.core.IRefHub
import com.tickaroo.kickerlib.navigation.core.IRefTitle
import com.tickaroo.kickerlib.navigation.core.TitleInfo

data class TeamHistoryRosterRef(
    val teamId: String,
    val leagueId: String,
    val saison: String,
    override val frame: IFrame,
    override val hubType: HubType,
    override val headerInfo: HeaderInfo? = null,
    override val titleInfo: TitleInfo?
) : IRefHub, IRefHeader, IRefTitle {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(teamId)
    dest.writeString(leagueId)
    dest.writeString(saison)
    dest.writeParcelable(frame, flags)
    // The hub type travels as its enum name, and createFromParcel turns it back with valueOf,
    // which throws if the name is not a HubType constant.
    dest.writeString(hubType.name)
    // headerInfo and titleInfo may be null; writeParcelable records a null for them and
    // readParcelable then returns null, which is why the reader passes these two on without !!.
    dest.writeParcelable(headerInfo, flags)
    dest.writeParcelable(titleInfo, flags)
  }

  /**
   * Returning 0 declares that the flattened form holds no special objects such as file
   * descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object {

    @JvmField val CREATOR: Parcelable.Creator<TeamHistoryRosterRef?> = object : Parcelable.Creator<TeamHistoryRosterRef?> {
      override fun createFromParcel(`in`: Parcel): TeamHistoryRosterRef {
        return TeamHistoryRosterRef(
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readParcelable(TeamHistoryRosterRef::class.java!!.classLoader)!!,
            HubType.valueOf(`in`.readString()!!),
            `in`.readParcelable(TeamHistoryRosterRef::class.java!!.classLoader),
            `in`.readParcelable(TeamHistoryRosterRef::class.java!!.classLoader)
        )
      }

      override fun newArray(size: Int): Array<TeamHistoryRosterRef?> {
        return arrayOfNulls(size)
      }
    }
  }


}
