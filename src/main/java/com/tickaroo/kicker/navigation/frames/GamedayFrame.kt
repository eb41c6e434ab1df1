/*
 * Holds a matchday navigation target for a league round as a value Android can parcel and rebuild.
 * The target carries optional round details, tip and odds switches, and ad keywords. writeToParcel
 * writes each of the fifteen fields, some behind presence flags, in a fixed order.
 * CREATOR.createFromParcel reads them back in exactly that order, so adding or moving a field
 * means changing both sides together.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords
import com.tickaroo.kickerlib.navigation.core.IFramePtr

import org.threeten.bp.LocalDateTime

data class GamedayFrame(
    val leagueId: String
    , val roundId: Int = 0
    , val season: String = "0"
    , val sportId: Int = 1
    , val roundName: String? = null
    , val roundDate: LocalDateTime? = null
    , val ressortId: Int? = null
    , val allGamesCompleted: Boolean? = null
    , val hubType: HubType = HubType.HUBTYPE_MATCHDAY
    , val delayForTipGlobalScoreBox: Long? = null
    , val matchIds: List<String>? = null
    , val hasOdds: Boolean = false
    , val isInTipMode: Boolean = false
    , val isConference: Boolean = false
    , override val adKeywords: String? = null
) : IFrame, IFramePtr, IFrameAdKeywords, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(leagueId)
        dest.writeInt(roundId)
        dest.writeString(season)
        dest.writeInt(sportId)
        dest.writeString(roundName)
        // The date goes through Java serialization, and the reader casts it back to
        // LocalDateTime?.
        dest.writeSerializable(roundDate)
        ressortId.let {
            if (it == null) {
                dest.writeInt(0)
            }
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        // A nullable Boolean takes two ints: null writes 0, false writes 1 then 0, and true writes
        // 1 then 1.
        allGamesCompleted.let {
            if (it == null) {
                dest.writeInt(0)
            }
            else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        // The enum travels by its name and is restored with HubType.valueOf, which throws if the
        // string is not a HubType constant name.
        dest.writeString(hubType.name)
        // This uses the same flag-then-value pattern as ressortId, but the payload is a long.
        delayForTipGlobalScoreBox.let {
            if (it == null) {
                dest.writeInt(0)
            }
            else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        dest.writeStringList(matchIds)
        dest.writeInt(if (hasOdds) 1 else 0)
        dest.writeInt(if (isInTipMode) 1 else 0)
        dest.writeInt(if (isConference) 1 else 0)
        dest.writeString(adKeywords)
    }

    companion object CREATOR : Parcelable.Creator<GamedayFrame> {
        /**
         * The arguments are positional and mirror the write order. Each "if (readInt() != 0)"
         * consumes the presence flag before reading the optional value.
         */
        override fun createFromParcel(parcel: Parcel) = GamedayFrame(
            parcel.readString()
            , parcel.readInt()
            , parcel.readString()
            , parcel.readInt()
            , parcel.readString()
            , parcel.readSerializable() as LocalDateTime?
            , if (parcel.readInt() != 0) parcel.readInt() else null
            , if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            , HubType.valueOf(parcel.readString())
            , if (parcel.readInt() != 0) parcel.readLong() else null
            , parcel.createStringArrayList()
            , parcel.readInt() != 0
            , parcel.readInt() != 0
            , parcel.readInt() != 0
            , parcel.readString()
        )

        override fun newArray(size: Int): Array<GamedayFrame?> = arrayOfNulls(size)
    }
}
