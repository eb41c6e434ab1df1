/*
 * Parcelable ad configuration for an app name, with an optional alias, a mutable keyword map, a
 * group id defaulting to 0, and a size defaulting to the banner format. The nested size wrapper
 * parcels an AdSize along with its width and height, and its creator reads them back in the same
 * order.
 */
package com.tickaroo.kickerlib.core.advertisement.config

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.ads.AdSize
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MoPubAdConfig(
    val appName: String,
    override var alias: String? = null,
    override val keywords: MutableMap<String, String> = mutableMapOf(),
    override var groupId: Int = 0,
    var adSize: MoPubAdSize = MoPubAdSize(AdSize.BANNER)
) : AdConfig {

    /**
     * Parcelable wrapper around AdSize that keeps its width and height when parceled.
     */
    class MoPubAdSize(
        private val adSize: AdSize,
        private val width: Int = adSize.width,
        private val height: Int = adSize.height
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<MoPubAdSize> {
            override fun createFromParcel(parcel: Parcel): MoPubAdSize {
                // Reads the AdSize value first and then two ints, in the same order writeToParcel
                // writes them; changing the order on either side would swap or corrupt the fields.
                return MoPubAdSize(
                    parcel.readValue(AdSize::class.java.classLoader) as AdSize,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MoPubAdSize?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a new AdSize from the stored width and height rather than returning the wrapped
         * instance.
         */
        fun toAdSize(): AdSize {
            return AdSize(width, height)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeValue(adSize)
                writeInt(width)
                writeInt(height)
            }
        }
    }
}
