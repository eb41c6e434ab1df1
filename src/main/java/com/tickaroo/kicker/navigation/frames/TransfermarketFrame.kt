/*
 * A navigation frame that carries optional league, team, season, sport, ressort and scroll target
 * values, a display type and ad keywords, and that can be sent through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the nested Creator, published as CREATOR,
 * reads them back in that same order. Nullable Ints are stored as a flag followed by the value,
 * and the enum is stored by its name.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords

data class TransfermarketFrame(
        val leagueId: String? = null,
        val teamId: String? = null,
        val season: String? = null,
        val sportId: Int? = null,
        val ressortId: Int? = null,
        val teamName: String? = null,
        val teamUrlName: String? = null,
        val type: TransfermarketType = TransfermarketType.NORMAL,
        override val adKeywords: String? = null,
        val scrollToTransferWithId: Int? = null) : IFrame, IFrameAdKeywords {

  enum class TransfermarketType {
    NORMAL, INT_SOCCER, TEAM_LIST
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, i: Int) {
    parcel.writeString(leagueId)
    parcel.writeString(teamId)
    parcel.writeString(season)
    // A nullable Int is written as a presence flag followed by the value only when it is present.
    // For example, sportId = 5 writes 1 then 5, while null writes just 0.
    if (sportId != null) {
      parcel.writeInt(1)
      parcel.writeInt(sportId)
    } else {
      parcel.writeInt(0)
    }
    if (ressortId != null) {
      parcel.writeInt(1)
      parcel.writeInt(ressortId)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(teamName)
    parcel.writeString(teamUrlName)
    // The enum is stored by its name, so renaming a constant breaks reading of parcels written
    // with the old name.
    parcel.writeString(type.name)
    parcel.writeString(adKeywords)
    if (scrollToTransferWithId != null) {
      parcel.writeInt(1)
      parcel.writeInt(scrollToTransferWithId)
    } else {
      parcel.writeInt(0)
    }
  }

  class Creator : Parcelable.Creator<TransfermarketFrame> {
    override fun createFromParcel(parcel: Parcel): TransfermarketFrame {
      // Named arguments are evaluated in the order they appear here, so this order must match the
      // write order exactly. Swapping two lines would read the wrong field.
      return TransfermarketFrame(
              leagueId = parcel.readString(),
              teamId = parcel.readString(),
              season = parcel.readString(),
              sportId = if (parcel.readInt() != 0) parcel.readInt() else null,
              ressortId = if (parcel.readInt() != 0) parcel.readInt() else null,
              teamName = parcel.readString(),
              teamUrlName = parcel.readString(),
              type = TransfermarketType.valueOf(parcel.readString()!!),
              adKeywords = parcel.readString(),
              scrollToTransferWithId = if (parcel.readInt() != 0) parcel.readInt() else null

      )
    }

    override fun newArray(size: Int): kotlin.Array<TransfermarketFrame?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<TransfermarketFrame> = Creator()
  }
}
