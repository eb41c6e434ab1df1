/*
 * Carries AtInternet tracking values keyed by int, plus a type, an optional league name and a flag
 * for reusing previous track data. The class is parcelled by hand. The map goes first as a count
 * followed by key/value pairs, then the type name, the league name and the flag, and
 * createFromParcel reads them back in exactly that order.
 */
package com.tickaroo.kicker.tracking.atinternet

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.ITrackInfo

data class TrackInfoAtInternet(val data: HashMap<Int, String>, val trackInfoType: TrackInfAtInternetType = TrackInfAtInternetType.NORMAL,
                               val leagueName: String? = null,
                               val usePreviousTrackdata: Boolean = false
) : ITrackInfo {

    enum class TrackInfAtInternetType {
        NORMAL,
        AD,
        AD_CLICKED
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(sink: Parcel, flags: Int) {
        // The size prefix tells the reader how many pairs follow; for example, two entries are
        // written as 2, k1, v1, k2, v2.
        sink.writeInt(data.size)
        for ((key, value) in data) {
            sink.writeInt(key)
            sink.writeString(value)
        }
        sink.writeString(trackInfoType.name)
        sink.writeString(leagueName)
        sink.writeInt(if (usePreviousTrackdata) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TrackInfoAtInternet> = Creator()
    }

    class Creator : Parcelable.Creator<TrackInfoAtInternet> {

        override fun createFromParcel(source: Parcel): TrackInfoAtInternet {
            val size = source.readInt()

            // The loop counts down from size, so a size of 0 gives an empty map. A negative size
            // makes the HashMap constructor throw.
            val data = HashMap<Int, String>(size)
            var i = size
            while (i != 0) {
                data[source.readInt()] = source.readString()!!
                --i
            }
            // Arguments are read in write order: the type name through valueOf, the nullable
            // league name, then the flag as a nonzero int.
            return TrackInfoAtInternet(data, TrackInfAtInternetType.valueOf(source.readString()!!), source.readString(), source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TrackInfoAtInternet?> {
            return arrayOfNulls(size)
        }
    }
}
