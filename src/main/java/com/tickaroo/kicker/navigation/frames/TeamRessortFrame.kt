/*
 * Writes a team id, a league id and an optional sport id to a Parcel and reads them back through
 * Creator.createFromParcel. Unlike the info and roster frames, no span count is written, so the
 * data ends after the sport-id flag and its value. A reader expecting a trailing int would run
 * past the end.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr
import com.tickaroo.kickerlib.navigation.core.IFrameSingleFullscreen

/**
 * A Frame for showing the team ressort
 */
data class TeamRessortFrame(val id: String, val leagueId: String, val sportId: Int?) : IFrame, IFramePtr, IFrameSingleFullscreen {

    class Creator : Parcelable.Creator<TeamRessortFrame> {
        override fun createFromParcel(`in`: Parcel): TeamRessortFrame? {
            // A leading flag tells whether a sport id follows
            return TeamRessortFrame(`in`.readString(), `in`.readString(), `in`.readInt().let { if (it != 0) `in`.readInt() else null })
        }

        override fun newArray(size: Int): Array<TeamRessortFrame?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = Creator()
    }

    override fun describeContents(): Int {
        // Zero tells Android that the parcelled data holds no file descriptors.
        return 0
    }

    /**
     * A Parcel stores no field names, so this order must match createFromParcel exactly. Swapping
     * id and leagueId here would silently swap them on restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(leagueId)
        if (sportId != null) {
            dest.writeInt(1)
            dest.writeInt(sportId)
        } else {
            dest.writeInt(0)
        }
    }
}
