/*
 * Describes a navigation target that opens a web view hub: a frame, optional title and header
 * data, the hub type and a swipe-back flag. Android's parcel mechanism is implemented by hand.
 * writeToParcel and Creator.createFromParcel must handle the same five fields in the same order,
 * so adding a field means changing both.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IRefHeader
import com.tickaroo.kickerlib.navigation.core.IRefHub
import com.tickaroo.kickerlib.navigation.core.IRefTitle
import com.tickaroo.kickerlib.navigation.core.TitleInfo

data class WebViewRef(override val frame: IFrame, override val titleInfo: TitleInfo? = null, override val headerInfo: HeaderInfo? = null,
                      override val hubType: HubType = HubType.HUBTYPE_WEBVIEW, val swipeBackEnabled: Boolean = false) : IRefHub, IRefTitle, IRefHeader {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(sink: Parcel, flags: Int) {
        sink.writeParcelable(frame, flags)
        sink.writeParcelable(titleInfo, flags)
        sink.writeParcelable(headerInfo, flags)
        // The hub type is stored as its constant name; valueOf on the reading side throws
        // IllegalArgumentException if that name no longer exists in HubType.
        sink.writeString(hubType.name)
        // The boolean is packed as 1 or 0, and the reader treats any nonzero int as true.
        sink.writeInt(if (swipeBackEnabled) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WebViewRef> = Creator()
    }

    class Creator : Parcelable.Creator<WebViewRef> {

        override fun createFromParcel(source: Parcel): WebViewRef {
            // The frame is asserted non-null, so a parcel holding a null frame fails here, while
            // the title and header may come back null.
            return WebViewRef(source.readParcelable<IFrame>(WebViewRef::class.java!!.getClassLoader())!!,
                    source.readParcelable<TitleInfo>(WebViewRef::class.java!!.getClassLoader()),
                    source.readParcelable<HeaderInfo>(WebViewRef::class.java!!.getClassLoader()),
                    HubType.valueOf(source.readString()!!),
                    source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<WebViewRef?> {
            return arrayOfNulls(size)
        }
    }

}
