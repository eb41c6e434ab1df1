/*
 * Carries an event kind, a tag string and an optional comment as an ITrackInfo that can be sent
 * through an Android Parcel. writeToParcel and Creator must handle the three fields in the same
 * order, or they will be read back into the wrong fields.
 */
package com.tickaroo.kicker.tracking.ivw

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.ITrackInfo

data class TrackInfoIvw(val eventType: TrackInfoIvwEventType, val ivwTag: String, val comment: String? = null) : ITrackInfo {

    enum class TrackInfoIvwEventType {
        ViewAppeared,
        ViewRefreshed,
        Play
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is written by its name and restored with valueOf, so renaming a constant breaks
        // parcels that were written under the old name.
        dest.writeString(eventType.name)
        dest.writeString(ivwTag)
        dest.writeString(comment)
    }

    class Creator : Parcelable.Creator<TrackInfoIvw> {
        override fun createFromParcel(parcel: Parcel): TrackInfoIvw {
            // Fields are read in write order. The first two reads are asserted non-null, so only
            // the comment may come back as null.
            return TrackInfoIvw(TrackInfoIvwEventType.valueOf(parcel.readString()!!), parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<TrackInfoIvw?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackInfoIvw> = Creator()
    }
}
