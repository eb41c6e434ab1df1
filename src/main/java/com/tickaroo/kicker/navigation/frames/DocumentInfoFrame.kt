/*
 * Carries the parameters for opening a document page and passes them across Android Parcel
 * boundaries. writeToParcel flattens every property in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always be edited
 * together. Nullable numbers and the referer are preceded by a 1/0 presence flag, while strings
 * rely on Parcel's own null handling. The single-argument copy satisfies IFramePodcasts by
 * returning a frame that keeps all other fields and sets the podcast to expand.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords
import com.tickaroo.kickerlib.navigation.core.IFramePodcasts
import com.tickaroo.kickerlib.navigation.core.Referer

/**
 * Frame, that represents the kicker document page.
 */
data class DocumentInfoFrame(
        val docId: Int? = null,
        val docUrl: String? = null,
        val showTrackingFooter: Boolean = false,
        val documentTitle: String? = null,
        val ressortId: Int? = null,
        val leagueId: String? = null,
        val seasonId: String? = null,
        val gamedayId: Int? = null,
        val matchId: String? = null,
        val sportId: Int? = null,
        val f1RaceId: Int? = null,
        val useMarginalFrame: Boolean = true,
        val isMatchAnalyse: Boolean = false,
        override val adKeywords: String? = null,
        /** Referer from where the user has called a document. */
        val referer: Referer? = null,
        val deepLinkUrl: String? = null,
        /** The link that is used when the push notification was initiated*/
        val pushUrlLink: String? = null,
        /** podcastId that can be expanded immediately */
        override val expandedPodcastId: Long? = null

) : IFrame, IFrameAdKeywords, IFramePodcasts {

    /**
     * Generates a copy of this [DocumentInfoFrame] with the given [expandedPodcastId]
     *
     * @param expandedPodcastId the expandedPodcastId
     */
    override fun copy(expandedPodcastId: Long): DocumentInfoFrame {
        // docId is named so that the data class copy is called instead of this overload
        return copy(
                docId = docId,
                expandedPodcastId = expandedPodcastId
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentInfoFrame> = object : Parcelable.Creator<DocumentInfoFrame> {
            override fun createFromParcel(parcel: Parcel): DocumentInfoFrame {
                // Each `if (parcel.readInt() != 0)` consumes a presence flag before its value. For
                // example, a null docId was written as the single int 0, so the next read
                // correctly lands on docUrl. Reordering any argument here without mirroring
                // writeToParcel shifts every later read.
                return DocumentInfoFrame(
                        docId = if (parcel.readInt() != 0) parcel.readInt() else null,
                        docUrl = parcel.readString(),
                        showTrackingFooter = parcel.readInt() != 0,
                        documentTitle = parcel.readString(),
                        ressortId = if (parcel.readInt() != 0) parcel.readInt() else null,
                        leagueId = parcel.readString(),
                        seasonId = parcel.readString(),
                        gamedayId = if (parcel.readInt() != 0) parcel.readInt() else null,
                        matchId = parcel.readString(),
                        sportId = if (parcel.readInt() != 0) parcel.readInt() else null,
                        f1RaceId = if (parcel.readInt() != 0) parcel.readInt() else null,
                        useMarginalFrame = parcel.readInt() != 0,
                        isMatchAnalyse = parcel.readInt() != 0,
                        adKeywords = parcel.readString(),
                        referer = if (parcel.readInt() != 0) Referer.valueOf(parcel.readString()) else null,
                        deepLinkUrl = parcel.readString(),
                        pushUrlLink = parcel.readString(),
                        expandedPodcastId =  if (parcel.readInt() != 0) parcel.readLong() else null
                )
            }

            // Returns an array of nulls, which the caller fills when unparcelling arrays of
            // frames.
            override fun newArray(size: Int): Array<DocumentInfoFrame?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order here is the wire format that createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // docId = 42 is written as the two ints 1, 42, and a null docId is written as just 0.
        if (docId != null) {
            parcel.writeInt(Integer.valueOf(1))
            parcel.writeInt(docId)
        } else {
            parcel.writeInt(Integer.valueOf(0))
        }
        parcel.writeString(docUrl)
        // Booleans are stored as 1 or 0 and restored by the `!= 0` comparison.
        parcel.writeInt(if (showTrackingFooter) 1 else 0)
        parcel.writeString(documentTitle)
        if (ressortId != null) {
            parcel.writeInt(Integer.valueOf(1))
            parcel.writeInt(ressortId)
        } else {
            parcel.writeInt(Integer.valueOf(0))
        }
        parcel.writeString(leagueId)
        parcel.writeString(seasonId)
        if (gamedayId != null) {
            parcel.writeInt(Integer.valueOf(1))
            parcel.writeInt(gamedayId)
        } else {
            parcel.writeInt(Integer.valueOf(0))
        }
        parcel.writeString(matchId)
        if (sportId != null) {
            parcel.writeInt(Integer.valueOf(1))
            parcel.writeInt(sportId)
        } else {
            parcel.writeInt(Integer.valueOf(0))
        }
        if (f1RaceId != null) {
            parcel.writeInt(Integer.valueOf(1))
            parcel.writeInt(f1RaceId)
        } else {
            parcel.writeInt(Integer.valueOf(0))
        }
        parcel.writeInt(if (useMarginalFrame) Integer.valueOf(1) else Integer.valueOf(0))
        parcel.writeInt(if (isMatchAnalyse) Integer.valueOf(1) else Integer.valueOf(0))
        parcel.writeString(adKeywords)
        // The enum is stored by its constant name and restored with Referer.valueOf. Renaming a
        // constant makes parcels written under the old name throw IllegalArgumentException when
        // read.
        if (referer != null) {
            parcel.writeInt(Integer.valueOf(1))
            parcel.writeString(referer.name)
        } else {
            parcel.writeInt(Integer.valueOf(0))
        }
        parcel.writeString(deepLinkUrl)
        parcel.writeString(pushUrlLink)
        // The flag is an int but the value is a long, matching the readInt and then readLong order
        // on the read side.
        if (expandedPodcastId != null) {
            parcel.writeInt(Integer.valueOf(1))
            parcel.writeLong(expandedPodcastId)
        } else {
            parcel.writeInt(Integer.valueOf(0))
        }
    }

}
