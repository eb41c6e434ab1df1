/*
 * Styles the score row and team icons of a match video item. bindMatchVideo picks a text size
 * resource from the digit counts of the current scores and maps it to a video-list size on small
 * screens. It applies that one size and tight 1dp margins to the home, separator and guest views,
 * then loads both team icons. The three score views must sit in a LinearLayout, because their
 * layout params are cast to LinearLayout.LayoutParams.
 */
package com.tickaroo.kickerlib.uiv6.views.plugins

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.common.views.R
import com.tickaroo.kickerlib.uiv6.core.utils.getResultTextSizeDimen
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch

import kotlin.math.roundToInt

interface PluginMatchVideo {
    fun bindMatchVideo(root: View, viewWidth: Int, match: KUiMatch, imageLoader: IImageLoader?) {
        // A big-layout look is used on tablets or when the given width qualifies, whichever holds.
        val isTabletOrBigScreen = ViewStyleHelper.instance.isTablet() || ViewStyleHelper.instance.useBigLayout(viewWidth)

        val scoreHome = root.findViewById<TextView>(R.id.match_result_home)
        val scoreSeparator = root.findViewById<TextView>(R.id.match_result_separator)
        val scoreGuest = root.findViewById<TextView>(R.id.match_result_guest)

        // This size stays when the match has no results.
        var textSizeDimen = R.dimen.k_textSize_video_list_extraSmall

        // 1dp is converted to pixels and rounded. A null context gives 0. Both margins use the
        // same value.
        val scoreBottomMargin =
            (scoreHome.context?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.toFloat(), it.resources.displayMetrics) } ?: 0.toFloat()).roundToInt()
        val scoreVerticalMarginSeparator =
            (scoreHome.context?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.toFloat(), it.resources.displayMetrics) } ?: 0.toFloat()).roundToInt()

        match.results?.let {
            // The digit count of each score drives the size; for example, 10 and 2 give Pair(2,
            // 1).
            val scoreTextLength = Pair(
                it.currentHomeScore.toString().length,
                it.currentGuestScore.toString().length
            )
            textSizeDimen = scoreTextLength.getResultTextSizeDimen(isTabletOrBigScreen).matchTextSizes(
                isTabletOrBigScreen
            )
        }
        scoreHome.setTextSize(TypedValue.COMPLEX_UNIT_PX, root.resources.getDimension(textSizeDimen))
        scoreSeparator.setTextSize(TypedValue.COMPLEX_UNIT_PX, root.resources.getDimension(textSizeDimen))
        scoreGuest.setTextSize(TypedValue.COMPLEX_UNIT_PX, root.resources.getDimension(textSizeDimen))

        scoreHome.includeFontPadding = false
        // The cast throws if the parent is not a LinearLayout.
        val homeLayoutParams = scoreHome.layoutParams as LinearLayout.LayoutParams
        scoreHome.gravity = Gravity.END or Gravity.CENTER_VERTICAL

        homeLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Home gets an end margin and guest a start margin, which leaves a 1dp gap on each side of
        // the separator.
        homeLayoutParams.marginEnd = scoreVerticalMarginSeparator
        homeLayoutParams.bottomMargin = scoreBottomMargin
        // Assigning the params back requests a new layout, which mutating them in place does not.
        scoreHome.layoutParams = homeLayoutParams

        scoreGuest.includeFontPadding = false
        val guestLayoutParams = scoreGuest.layoutParams as LinearLayout.LayoutParams
        scoreGuest.gravity = Gravity.START or Gravity.CENTER_VERTICAL

        guestLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        guestLayoutParams.marginStart = scoreVerticalMarginSeparator
        guestLayoutParams.bottomMargin = scoreBottomMargin
        scoreGuest.layoutParams = guestLayoutParams

        scoreSeparator.includeFontPadding = false
        val separatorLayoutParams = scoreSeparator.layoutParams as LinearLayout.LayoutParams
        separatorLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        separatorLayoutParams.bottomMargin = scoreBottomMargin
        separatorLayoutParams.gravity = Gravity.CENTER_VERTICAL
        scoreSeparator.layoutParams = separatorLayoutParams

        // With a null loader, neither icon is loaded.
        imageLoader?.loadImage(root.findViewById<ImageView>(R.id.k_view_match_video_home_team_icon), match.homeTeamIconBigOrSmall)
        imageLoader?.loadImage(root.findViewById<ImageView>(R.id.k_view_match_video_guest_team_icon), match.guestTeamIconBigOrSmall)
    }

    /**
     * Resource ids are compared as plain ints. On big screens the id is kept as is. Otherwise the
     * three match-result sizes map to their video-list counterparts, and any other id passes
     * through unchanged.
     */
    private fun Int.matchTextSizes(isBig: Boolean = false): Int {
        return if (isBig) {
            this
        } else if (this == R.dimen.k_textSize_match_result) {
            R.dimen.k_textSize_video_list_large
        } else if (this == R.dimen.k_textSize_match_result_small) {
            R.dimen.k_textSize_video_list_small
        } else if (this == R.dimen.k_textSize_match_result_extra_small) {
            R.dimen.k_textSize_video_list_extraSmall
        } else {
            this
        }
    }
}
