package com.tickaroo.kickerlib.uiv6.model.dazn

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Displays a dazn video.
 */
data class KUiDaznVideo(
    val id: String,
    val title: String,
    val time: String,
    val sport: String?,
    val image: String?,
    val ref: IRef?,
    val clickAction: List<IAction>? = null
) : IUiScreenItem {

    /**
     * Build the MediaProxy image url. The image will be cropped and resized to fill the center.
     * We basically replace the http:// scheme with the media proxy image path and insert the crop filter with its dimensions.
     *
     * @return Returns the new url or null if the picture has a wrong format.
     */
    val croppedImage: String? get() {
        // A null image gives a null url, so no proxy url is built.
        return image?.let {
            var split = it.substringAfter("http://").removePrefix("https://").split("/", limit = 2)
            // Without a slash after the host there is no path to put behind the crop filter, so
            // null is returned.
            if (split.size != 2) {
                return null
            }
            "http://mediaproxy.example/v3/image/" +
                split[0] +
                "/ThumbnailatorCropResizeCenterFillFilter/w175dp-h99dp-normal-xhdpi/" +
                split[1]
        }
    }
}
