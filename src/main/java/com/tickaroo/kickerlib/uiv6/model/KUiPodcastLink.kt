/*
 * Describes one podcast link with a label, an icon, an optional navigation ref and a style type
 * that picks its text and background resources.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef

data class KUiPodcastLink(val label: String,
                          val icon: String,
                          val ref: IRef?,
                          val type: PodlinkType = PodlinkType.DEFAULT) {

    /**
     * DEFAULT keeps every parameter default, while SPOTIFY uses larger text, the k_text colour and
     * no background drawable.
     */
    enum class PodlinkType(val textSize: Int = R.dimen.k_textSize_26sp,
                           val textColor: Int = R.color.k_white,
                           val backgroundDrawable: Int? = R.drawable.k_background_circle_black) {
        DEFAULT,
        SPOTIFY(R.dimen.k_textSize_32sp, R.color.k_text, null)
    }

}
