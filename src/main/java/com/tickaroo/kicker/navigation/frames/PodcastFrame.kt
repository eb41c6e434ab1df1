/*
 * Holds a podcast navigation target as an immutable value that Android can pass through a Parcel,
 * and writeToParcel and Creator.createFromParcel must handle the fields in the same order. The
 * nullable id and expandedPodcastId are each written as an int flag (1 when present, 0 when
 * absent), followed by the long only when present. startedFromPush is written as 1 or 0.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePodcasts

import org.threeten.bp.LocalDate

data class PodcastFrame(
    val dayToPlay: LocalDate? = null,
    val id: Long? = null,
    val startedFromPush: Boolean = false,
    val deepLinkUrl: String? = null,
    val podcastType: Int = PODCAST_TYPE_REGIOCAST,
    override val expandedPodcastId: Long? = null,
) : IFrame, IFramePodcasts {

    companion object {
        const val PODCAST_TYPE_DAZN = 2
        const val PODCAST_TYPE_REGIOCAST = 3
        const val PODCAST_TYPE_REGIOCAST_WEEKEND = 4

        @JvmField
        val CREATOR = Creator()
    }

    /**
     * Implements the interface's one-argument copy by calling the generated data-class copy, so
     * every other field is kept and only expandedPodcastId is replaced.
     */
    override fun copy(expandedPodcastId: Long): PodcastFrame = copy(id = id, expandedPodcastId = expandedPodcastId)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeSerializable(dayToPlay)

        if (id != null) {
            writeInt(1)
            writeLong(id)
        } else {
            writeInt(0)
        }

        writeInt(if (startedFromPush) 1 else 0)
        writeString(deepLinkUrl)

        writeInt(podcastType)
        if (expandedPodcastId != null) {
            writeInt(1)
            writeLong(expandedPodcastId)
        } else {
            writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<PodcastFrame> {

        /**
         * Reads in the exact order writeToParcel wrote: date, id flag and value, push flag, link,
         * type, then expanded-id flag and value. If either side is reordered, every later read is
         * shifted and gets the wrong value.
         */
        override fun createFromParcel(`in`: Parcel) = with(`in`) {
            PodcastFrame(
                readSerializable() as LocalDate?,
                if (readInt() != 0) readLong() else null,
                readInt() != 0,
                readString(),
                readInt(),
                if (readInt() != 0) readLong() else null,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PodcastFrame?>(size)
    }
}
