/*
 * Describes a table calculator navigation target and writes itself to an Android Parcel and back.
 * writeToParcel stores the four fields as strings in a fixed order, and Creator reads them back in
 * that same order, so both sides must change together.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameSingleFullscreen

data class TableCalculatorFrame(val leagueId: String,
                                val seasonId: String = "0",
                                val type: TableCalculatorType,
                                val ivwTag: String? = null) : IFrame, IFrameSingleFullscreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(leagueId)
        dest.writeString(seasonId)
        // Stored by constant name; Creator rebuilds it with valueOf, which throws
        // IllegalArgumentException for a name that is not a constant.
        dest.writeString(type.name)
        dest.writeString(ivwTag)
    }

    enum class TableCalculatorType {
        TOURNAMENT, LEAGUE
    }

    class Creator : Parcelable.Creator<TableCalculatorFrame> {

        override fun createFromParcel(source: Parcel): TableCalculatorFrame {
            return TableCalculatorFrame(source.readString(),
                    source.readString(),
                    TableCalculatorType.valueOf(source.readString()),
                    source.readString())
        }

        override fun newArray(size: Int): Array<TableCalculatorFrame?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
