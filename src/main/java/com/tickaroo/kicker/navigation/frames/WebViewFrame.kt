/*
 * Carries a web page URL plus optional ressort, league, sport, team, ad, ticker and document
 * details as a frame that can be put into and restored from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Nullable Ints use a
 * 1/0 presence flag, booleans become 1/0 ints, and the hub type is stored by its enum name.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords
import com.tickaroo.kickerlib.navigation.core.IFramePtr
import com.tickaroo.kickerlib.navigation.core.IFrameSingleFullscreen

data class WebViewFrame(
        val url: String,
        val ressortId: Int? = null,
        val leagueId: String? = null,
        val sportId: Int? = null,
        val videoEmbed: Boolean = false,
        val forceInternal: Boolean = false,
        val hubType: HubType = HubType.HUBTYPE_WEBVIEW,
        val homeTeamId: String? = null,
        val guestTeamId: String? = null,
        override val adKeywords: String? = null,
        val tickarooTickerId: String? = null,
        val documentTitle: String? = null,
        val documentId: Int? = null) : IFrame, IFrameSingleFullscreen, IFrameAdKeywords, IFramePtr {

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)

        // A present value writes two ints (ressortId 5 gives 1, 5), while null writes only 0, so
        // the reader checks the flag before reading a second int.
        if (null != ressortId) {
            dest.writeInt(1)
            dest.writeInt(ressortId)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(leagueId)
        if (null != sportId) {
            dest.writeInt(1)
            dest.writeInt(sportId)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (videoEmbed) 1 else 0)
        dest.writeInt(if (forceInternal) 1 else 0)
        // Stored by name so that createFromParcel can rebuild it with HubType.valueOf.
        dest.writeString(hubType.name)
        dest.writeString(homeTeamId)
        dest.writeString(guestTeamId)
        dest.writeString(adKeywords)
        dest.writeString(tickarooTickerId)
        dest.writeString(documentTitle)

        if (null != documentId) {
            dest.writeInt(1)
            dest.writeInt(documentId)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WebViewFrame> = object : Parcelable.Creator<WebViewFrame> {
            override fun createFromParcel(`in`: Parcel): WebViewFrame? {
                // Kotlin evaluates named arguments in the order they are written, so these lines
                // set the parcel read order. Reordering them would shift every later read.
                return WebViewFrame(
                        url = `in`.readString()!!,
                        ressortId = if (`in`.readInt() === 0) null else `in`.readInt(),
                        leagueId = `in`.readString(),
                        sportId = if (`in`.readInt() === 0) null else `in`.readInt(),
                        videoEmbed = `in`.readInt() !== 0,
                        forceInternal = `in`.readInt() !== 0,
                        hubType = HubType.valueOf(`in`.readString()!!),
                        homeTeamId = `in`.readString(),
                        guestTeamId = `in`.readString(),
                        adKeywords = `in`.readString(),
                        tickarooTickerId = `in`.readString(),
                        documentTitle = `in`.readString(),
                        documentId = if (`in`.readInt() === 0) null else `in`.readInt()
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<WebViewFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
