/*
 * A screen item with optional left and right texts and an optional ref. Its InfoTextType bundles
 * the background, text size and font resources used for the row, and it defaults to a thin divider
 * and the match-info bottom style.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiMatchInfoText(
        val leftText: CharSequence?,
        val rightText: CharSequence?,
        val type: InfoTextType, // defines layout different sizes, font, background etc
        val ref: IRef? = null,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleMatchInfoBottom) : IUiScreenItem {

    /**
     * leftTextBackgroundRes is nullable, and STATS leaves it null, so only KICKOFF supplies a
     * left-text background drawable.
     */
    enum class InfoTextType(val leftTextBackgroundRes: Int?,
                            val leftTextSizeRes: Int,
                            val rightTextSizeRes: Int,
                            val font: InfoTextFont) {
        /**
         * KICKOFF uses the same size resource on both sides, while STATS uses different ones for
         * left and right.
         */
        KICKOFF(R.drawable.k_background_round_corners_grey, R.dimen.k_textSize_18sp, R.dimen.k_textSize_18sp, InfoTextFont.NARROW),
        STATS(null, R.dimen.k_textSize_20sp, R.dimen.k_textSize_18sp, InfoTextFont.CONDENSED)
    }

    enum class InfoTextFont {
        NARROW,
        CONDENSED
    }
}
