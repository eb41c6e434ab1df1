/*
 * Describes a team to navigate to by id, optional league id, sport id, a transfer market flag, a
 * hub to jump to, header info and a hub list, and moves it through an Android Parcel. Optional
 * values without their own null handling are written as an int presence flag followed by the
 * value, and CREATOR reads them back in the same order. The companion also holds string team id
 * constants. create, together with isDummyTeam, refuses to build a reference for four of them.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.Hub
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IRefHeader
import com.tickaroo.kickerlib.navigation.core.IRefHubs

data class TeamRef(
    val id: String,
    val leagueId: String? = "0",
    val sportId: Int = 1,
    val showTransfermarket: Boolean = false,
    override val jumpToHubWithType: HubType? = null,
    override val headerInfo: HeaderInfo? = null,
    override val hubs: List<Hub>? = null
) : IRefHubs, IRefHeader {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(leagueId)
    dest.writeInt(sportId)
    // Booleans go in as 1 or 0, and the reader treats any non-zero int as true.
    dest.writeInt(if (showTransfermarket) 1 else 0)
    // Presence flag: 1 followed by the enum name, or a lone 0 when no hub type is set, so the
    // reader checks the flag before calling readString.
    if (jumpToHubWithType != null) {
      dest.writeInt(1)
      dest.writeString(jumpToHubWithType.name)
    } else {
      dest.writeInt(0)
    }
    dest.writeParcelable(headerInfo, flags)
    // A list of two hubs is written as 1, 2, hub, hub, and a null list as a single 0, so a null
    // list and an empty list stay distinct after reading.
    if (hubs != null) {
      dest.writeInt(1)
      dest.writeInt(hubs.size)
      for (hub in hubs) {
        dest.writeParcelable(hub, flags)
      }
    } else {
      dest.writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    const val ARBEITSAMT = "0"
    const val GRATIS = "100"
    const val RENTNER = "79"
    const val JOHN_DOE = "99"
    const val BAUERN = "14"
    const val DEPP = "81"
    const val DEUTSCHE_NATIONALMANNSCHAFT_POWERED_BY_COCA_COLA = "940"
    const val RESTMÜLL = "15778"
    const val SSV = "1377"
    const val POKALSIEGER = "32"

    @JvmField val CREATOR: Parcelable.Creator<TeamRef> = object : Parcelable.Creator<TeamRef> {
      override fun createFromParcel(`in`: Parcel): TeamRef {
        val id = `in`.readString()!!
        val leagueId = `in`.readString()
        val sportId = `in`.readInt()
        val showTransfermarket = `in`.readInt() != 0
        val jumpToHubWithType = if (`in`.readInt() != 0) {
          HubType.valueOf(`in`.readString()!!)
        } else {
          null
        }
        val headerInfo = `in`.readParcelable<HeaderInfo>(TeamRef::class.java!!.classLoader)
        var hubs: List<Hub>? = null
        if (`in`.readInt() != 0) {
          // The size written before the hubs fixes how many readParcelable calls follow, keeping
          // the reader aligned with the fields after it.
          val length = `in`.readInt()
          hubs = ArrayList<Hub>(length)
          for (i in 0 until length) {
            val hub = `in`.readParcelable<Hub>(TeamRef::class.java!!.classLoader)
            hubs.add(hub)
          }
        }
        return TeamRef(id, leagueId, sportId, showTransfermarket, jumpToHubWithType, headerInfo, hubs)
      }

      override fun newArray(size: Int): Array<TeamRef?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Returns null instead of a TeamRef when isDummyTeam matches the id. For example, create("99")
     * gives null while create("14") gives a TeamRef; the constructor itself makes no such check.
     */
    @JvmStatic
    fun create(
        id: String,
        leagueId: String? = "0",
        sportId: Int = 1,
        showTransfermarket: Boolean = false,
        jumpToHubWithType: HubType? = null,
        headerInfo: HeaderInfo? = null,
        hubs: List<Hub>? = null
    ): TeamRef? {
      return if (id.isDummyTeam()) {
        null
      } else {
        TeamRef(id, leagueId, sportId, showTransfermarket, jumpToHubWithType, headerInfo, hubs)
      }
    }
  }

}

// Placeholder ids that do not stand for a real team
fun String.isDummyTeam(): Boolean = when(this) {
  // Only these four constants count as dummy ids, and every other string, including the remaining
  // companion ids, yields false.
  TeamRef.ARBEITSAMT,
  TeamRef.RENTNER,
  TeamRef.JOHN_DOE,
  TeamRef.GRATIS -> true
  else -> false
}
