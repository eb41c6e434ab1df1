/*
 * Describes a team game records navigation target made of one BilanzMatchesType constant plus team
 * and league ids, and sends it through a Parcel. The enum is written first by name, then the two
 * ids, matching Creator's read order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamGameRecordsFrame(val matchesType: BilanzMatchesType,
                              val teamId: String,
                              val leagueId: String) : IFrame {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(matchesType.name)
        dest.writeString(teamId)
        dest.writeString(leagueId)
    }

    class Creator : Parcelable.Creator<TeamGameRecordsFrame> {
        override fun createFromParcel(source: Parcel): TeamGameRecordsFrame {
            return TeamGameRecordsFrame(BilanzMatchesType.valueOf(source.readString()), source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<TeamGameRecordsFrame?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the constant name crosses the Parcel; the type string is not written and comes back
     * from the constant that valueOf finds.
     */
    enum class BilanzMatchesType(val type: String) {
        BILANZ_HOME_WINS("MVTeamWinsHome"), BILANZ_AWAY_WINS("MVTeamWinsAway"),
        BILANZ_HOME_LOSSES("MVTeamLostHome"), BILANZ_AWAY_LOSSES("MVTeamLostAway")
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
