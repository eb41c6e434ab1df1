/*
 * Shows one match as a row of two team icons, two team labels and a result view, all inflated into
 * this ConstraintLayout. bindView first fills the children with images, names and results, then
 * hands the view to a MatchViewStyle whose apply overwrites heights, icon sizes, margins, text
 * size, typeface or visibility and ends with requestLayout. Each style changes layoutParams in
 * place, so the view must already carry layout params from its parent before bindView runs. Styles
 * only set what they touch: a label hidden by one style is not made visible again by another, and
 * sizes or fonts not set keep their previous values.
 */
package com.tickaroo.kickerlib.ui.common.views.match

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.common.views.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch

import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.sp

class MatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    init {
        // Passing this as root attaches the layout's children directly to this view, which is why
        // bindView and every style can find them by id on it.
        inflate(context, R.layout.match, this)
    }

    /**
     * Fills the children from match and then styles them; the style argument also decides which
     * team name field is shown. With a null imageLoader both icons are left as they were, so a
     * reused view can keep icons from an earlier match.
     */
    fun bindView(viewStyle: MatchViewStyle, match: KUiMatch, imageLoader: IImageLoader?) {
        // The outer let only guards against a null loader; the inner let receives the same
        // non-null loader and starts the load into the icon view.
        imageLoader?.let {
            val homeTeamImageView = findViewById<ImageView>(R.id.match_home_team_icon)
            imageLoader.let { it.loadImage(homeTeamImageView, match.homeTeamIconBigOrSmall) }
        }

        imageLoader?.let {
            val guestTeamImageView = findViewById<ImageView>(R.id.match_guest_team_icon)
            imageLoader.let { it.loadImage(guestTeamImageView, match.guestTeamIconBigOrSmall) }
        }

        // Only the section header and big conference header show shortName; every other style,
        // including the small conference header and video center, shows token. A null team yields
        // null text, which a TextView renders as empty.
        if (viewStyle is MatchViewStyle.MatchViewConferenceSectionHeader || viewStyle is MatchViewStyle.MatchViewConferenceHeaderBig) {
            val homeTeamTextView = findViewById<TextView>(R.id.match_home_team)
            homeTeamTextView.text = match.homeTeam?.shortName

            val guestTeamTextView = findViewById<TextView>(R.id.match_guest_team)
            guestTeamTextView.text = match.guestTeam?.shortName
        } else {
            val homeTeamTextView = findViewById<TextView>(R.id.match_home_team)
            homeTeamTextView.text = match.homeTeam?.token

            val guestTeamTextView = findViewById<TextView>(R.id.match_guest_team)
            guestTeamTextView.text = match.guestTeam?.token
        }

        // The result view gets its data here, and its look is set afterwards by the style through
        // styleView.
        val matchResultView = findViewById<MatchResultView>(R.id.match_result)
        matchResultView.bindView(match.results)

        // Applied last so the style's sizes and visibility override whatever the layout or an
        // earlier bind set.
        viewStyle.apply(this)
    }

    /**
     * Each subclass carries no state and encodes one layout variant in apply; callers create a
     * fresh instance per bind.
     */
    sealed class MatchViewStyle {

        /**
         * Looks up the match ids on view, so view is expected to be a MatchView. Apart from
         * MatchViewVideoCenter, the styles use non-null lookups and would throw if a child were
         * missing.
         */
        abstract fun apply(view: View)

        class MatchViewVideoSmall : MatchViewStyle() {
            override fun apply(view: View) {
                // The row height comes from a dimension resource, converted to pixels by the anko
                // dimen helper.
                view.layoutParams.height = view.context.dimen(R.dimen.k_video_play_icon_size_small)

                // Icons are square and 10dp shorter than the row. For example, at density 2 a 40dp
                // row is 80px, dip(10) is 20px, so each icon becomes 60px by 60px.
                val imageViewWidthHeight = view.layoutParams.height - view.context.dip(10)

                val matchResultView = view.findViewById<MatchResultView>(R.id.match_result)
                matchResultView.styleView(MatchResultView.ViewStyle.MatchResultVideoSmall())

                view.findViewById<ImageView>(R.id.match_home_team_icon).layoutParams.width =
                        imageViewWidthHeight

                view.findViewById<ImageView>(R.id.match_home_team_icon).layoutParams.height =
                        imageViewWidthHeight

                // The cast holds because children of a ConstraintLayout carry
                // ConstraintLayout.LayoutParams, which extend MarginLayoutParams.
                val matchHomeTeamIconLayoutParams = view.findViewById<ImageView>(R.id.match_home_team_icon).layoutParams as ViewGroup.MarginLayoutParams
                matchHomeTeamIconLayoutParams.rightMargin = view.context.dip(4)

                val matchGuestTeamIconLayoutParams = view.findViewById<ImageView>(R.id.match_guest_team_icon).layoutParams as ViewGroup.MarginLayoutParams
                matchGuestTeamIconLayoutParams.rightMargin = view.context.dip(4)

                view.findViewById<ImageView>(R.id.match_guest_team_icon).layoutParams.width =
                        imageViewWidthHeight

                view.findViewById<ImageView>(R.id.match_guest_team_icon).layoutParams.height =
                        imageViewWidthHeight

                // With both labels gone, the row shows only the icons and the result.
                view.findViewById<TextView>(R.id.match_home_team).visibility = View.GONE

                view.findViewById<TextView>(R.id.match_guest_team).visibility = View.GONE

                // Fields of layoutParams were changed in place without setLayoutParams, so nothing
                // else would trigger a new measure and layout pass.
                view.requestLayout()
            }
        }

        /**
         * Same steps as MatchViewVideoSmall, but with the big video row height and the big result
         * style.
         */
        class MatchViewVideoBig : MatchViewStyle() {
            override fun apply(view: View) {
                view.layoutParams.height = view.context.dimen(R.dimen.k_video_play_icon_size_big)

                // For example, a 48dp row gives 38dp icons.
                val imageViewWidthHeight = view.layoutParams.height - view.context.dip(10)

                view.findViewById<MatchResultView>(R.id.match_result).styleView(MatchResultView.ViewStyle.MatchResultVideoBig())

                view.findViewById<ImageView>(R.id.match_home_team_icon).layoutParams.width =
                        imageViewWidthHeight

                view.findViewById<ImageView>(R.id.match_home_team_icon).layoutParams.height =
                        imageViewWidthHeight

                val matchHomeTeamIconLayoutParams = view.findViewById<ImageView>(R.id.match_home_team_icon).layoutParams as ViewGroup.MarginLayoutParams
                matchHomeTeamIconLayoutParams.rightMargin = view.context.dip(4)

                val matchGuestTeamIconLayoutParams = view.findViewById<ImageView>(R.id.match_guest_team_icon).layoutParams as ViewGroup.MarginLayoutParams
                matchGuestTeamIconLayoutParams.rightMargin = view.context.dip(4)

                view.findViewById<ImageView>(R.id.match_guest_team_icon).layoutParams.width =
                        imageViewWidthHeight

                view.findViewById<ImageView>(R.id.match_guest_team_icon).layoutParams.height =
                        imageViewWidthHeight

                view.findViewById<TextView>(R.id.match_home_team).visibility = View.GONE

                view.findViewById<TextView>(R.id.match_guest_team).visibility = View.GONE

                view.requestLayout()
            }

        }

        /**
         * Icons use a fixed 26dp instead of a size derived from the row height, and margins are
         * left at their current values.
         */
        class MatchViewConferenceHeaderBig : MatchViewStyle() {

            override fun apply(view: View) {
                view.layoutParams.height = view.context.dimen(R.dimen.video_list_bottom_container_height_conference)

                val imageViewWidthHeight = view.context.dip(26)

                view.findViewById<MatchResultView>(R.id.match_result).styleView(MatchResultView.ViewStyle.MatchResultConference())

                view.findViewById<ImageView>(R.id.match_home_team_icon).layoutParams.width =
                        imageViewWidthHeight

                view.findViewById<ImageView>(R.id.match_home_team_icon).layoutParams.height =
                        imageViewWidthHeight

                view.findViewById<ImageView>(R.id.match_guest_team_icon).layoutParams.width =
                        imageViewWidthHeight

                view.findViewById<ImageView>(R.id.match_guest_team_icon).layoutParams.height =
                        imageViewWidthHeight

                // anko sp converts 14sp to whole pixels and the size is then set in px units,
                // which comes to roughly 14sp with the fractional part dropped.
                view.findViewById<TextView>(R.id.match_home_team).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        view.context.sp(14).toFloat())

                view.findViewById<TextView>(R.id.match_guest_team).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        view.context.sp(14).toFloat())

                // The bold typeface comes from the shared ViewStyleHelper instance, so every
                // styled label uses the same font object.
                view.findViewById<TextView>(R.id.match_home_team).typeface = ViewStyleHelper.instance.typefaceNormalBold

                view.findViewById<TextView>(R.id.match_guest_team).typeface = ViewStyleHelper.instance.typefaceNormalBold

                view.requestLayout()
            }

        }

        /**
         * Compact conference row: 24dp icons, 10sp bold labels and 2dp gaps. Margins go on the
         * right of the home icon and label and on the left of the guest icon and label.
         */
        class MatchViewConferenceHeaderSmall : MatchViewStyle() {

            override fun apply(view: View) {
                view.layoutParams.height = view.context.dimen(R.dimen.video_list_bottom_container_height_conference)

                val imageViewWidthHeight = view.context.dip(24)

                view.findViewById<MatchResultView>(R.id.match_result).styleView(MatchResultView.ViewStyle.MatchResultConference())

                view.findViewById<ImageView>(R.id.match_home_team_icon).layoutParams.width =
                        imageViewWidthHeight

                view.findViewById<ImageView>(R.id.match_home_team_icon).layoutParams.height =
                        imageViewWidthHeight

                // Only rightMargin is set here, so leftMargin keeps whatever the layout or an
                // earlier style gave it.
                val matchHomeTeamIconLayoutParams = view.findViewById<ImageView>(R.id.match_home_team_icon).layoutParams as ViewGroup.MarginLayoutParams
                matchHomeTeamIconLayoutParams.rightMargin = view.context.dip(2)

                val matchHomeTeamLayoutParams = view.findViewById<TextView>(R.id.match_home_team).layoutParams as ViewGroup.MarginLayoutParams
                matchHomeTeamLayoutParams.rightMargin = view.context.dip(2)

                view.findViewById<ImageView>(R.id.match_guest_team_icon).layoutParams.width =
                        imageViewWidthHeight

                view.findViewById<ImageView>(R.id.match_guest_team_icon).layoutParams.height =
                        imageViewWidthHeight

                val matchGuestTeamIconLayoutParams = view.findViewById<ImageView>(R.id.match_guest_team_icon).layoutParams as ViewGroup.MarginLayoutParams
                matchGuestTeamIconLayoutParams.leftMargin = view.context.dip(2)

                val matchGuestTeamLayoutParams = view.findViewById<TextView>(R.id.match_guest_team).layoutParams as ViewGroup.MarginLayoutParams
                matchGuestTeamLayoutParams.leftMargin = view.context.dip(2)

                view.findViewById<TextView>(R.id.match_home_team).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        view.context.sp(10).toFloat())

                view.findViewById<TextView>(R.id.match_guest_team).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        view.context.sp(10).toFloat())

                view.findViewById<TextView>(R.id.match_home_team).typeface = ViewStyleHelper.instance.typefaceNormalBold

                view.findViewById<TextView>(R.id.match_guest_team).typeface = ViewStyleHelper.instance.typefaceNormalBold

                view.requestLayout()
            }

        }

        /**
         * Uses the same sizes, text and result style as MatchViewConferenceHeaderBig; bindView
         * also groups the two when choosing shortName.
         */
        class MatchViewConferenceSectionHeader : MatchViewStyle() {

            override fun apply(view: View) {
                view.layoutParams.height = view.context.dimen(R.dimen.video_list_bottom_container_height_conference)

                val imageViewWidthHeight = view.context.dip(26)

                view.findViewById<MatchResultView>(R.id.match_result).styleView(MatchResultView.ViewStyle.MatchResultConference())

                view.findViewById<ImageView>(R.id.match_home_team_icon).layoutParams.width =
                        imageViewWidthHeight

                view.findViewById<ImageView>(R.id.match_home_team_icon).layoutParams.height =
                        imageViewWidthHeight

                view.findViewById<ImageView>(R.id.match_guest_team_icon).layoutParams.width =
                        imageViewWidthHeight

                view.findViewById<ImageView>(R.id.match_guest_team_icon).layoutParams.height =
                        imageViewWidthHeight

                view.findViewById<TextView>(R.id.match_home_team).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        view.context.sp(14).toFloat())

                view.findViewById<TextView>(R.id.match_home_team).typeface = ViewStyleHelper.instance.typefaceNormalBold

                view.findViewById<TextView>(R.id.match_guest_team).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        view.context.sp(14).toFloat())

                view.findViewById<TextView>(R.id.match_guest_team).typeface = ViewStyleHelper.instance.typefaceNormalBold

                view.requestLayout()
            }

        }

        /**
         * The row height is a fixed 30dp rather than a resource. With 12dp taken off, the icons
         * are 18dp square, and the labels are hidden.
         */
        class MatchViewConferenceImage : MatchViewStyle() {

            override fun apply(view: View) {
                view.layoutParams.height = view.context.dip(30)

                val imageViewWidthHeight = view.layoutParams.height - view.context.dip(12)

                view.findViewById<MatchResultView>(R.id.match_result).styleView(MatchResultView.ViewStyle.MatchResultConferenceImage())

                view.findViewById<ImageView>(R.id.match_home_team_icon).layoutParams.width = imageViewWidthHeight

                view.findViewById<ImageView>(R.id.match_home_team_icon).layoutParams.height = imageViewWidthHeight

                val matchHomeTeamIconLayoutParams = view.findViewById<ImageView>(R.id.match_home_team_icon).layoutParams as ViewGroup.MarginLayoutParams
                matchHomeTeamIconLayoutParams.rightMargin = view.context.dip(4)

                val matchGuestTeamIconLayoutParams = view.findViewById<ImageView>(R.id.match_guest_team_icon).layoutParams as ViewGroup.MarginLayoutParams
                matchGuestTeamIconLayoutParams.rightMargin = view.context.dip(4)

                view.findViewById<ImageView>(R.id.match_guest_team_icon).layoutParams.width = imageViewWidthHeight

                view.findViewById<ImageView>(R.id.match_guest_team_icon).layoutParams.height = imageViewWidthHeight

                view.findViewById<TextView>(R.id.match_home_team).visibility = View.GONE

                view.findViewById<TextView>(R.id.match_guest_team).visibility = View.GONE

                view.requestLayout()
            }

        }

        /**
         * Unlike the other styles, every lookup here uses safe calls and as? casts, so a missing
         * child or a non-margin params type is skipped instead of throwing. The labels stay
         * visible with 12sp text, and their typeface is not set, so it keeps its last value.
         */
        class MatchViewVideoCenter : MatchViewStyle() {
            override fun apply(view: View) {
                view.layoutParams.height = view.context.dimen(R.dimen.video_list_bottom_container_height_conference)

                val imageViewWidthHeight = view.context.dip(24)

                // Applies the video center look to the result view; the safe call skips it if no
                // result view is found.
                view.findViewById<MatchResultView>(R.id.match_result)?.styleView(MatchResultView.ViewStyle.MatchResultVideoCenter())

                view.findViewById<ImageView>(R.id.match_home_team_icon)?.layoutParams?.width =
                        imageViewWidthHeight

                view.findViewById<ImageView>(R.id.match_home_team_icon)?.layoutParams?.height =
                        imageViewWidthHeight

                view.findViewById<ImageView>(R.id.match_guest_team_icon)?.layoutParams?.width =
                        imageViewWidthHeight

                //Margins
                (view.findViewById<ImageView>(R.id.match_home_team_icon)?.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = view.context.dip(3)
                (view.findViewById<TextView>(R.id.match_home_team)?.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = view.context.dip(3)
                (view.findViewById<ImageView>(R.id.match_guest_team_icon)?.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = view.context.dip(3)
                (view.findViewById<TextView>(R.id.match_guest_team)?.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = view.context.dip(3)


                // The guest icon height is set after the margins; since only requestLayout applies
                // the changes, this order has no effect on the result.
                view.findViewById<ImageView>(R.id.match_guest_team_icon)?.layoutParams?.height =
                        imageViewWidthHeight

                view.findViewById<TextView>(R.id.match_home_team)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.context.sp(12).toFloat())
                view.findViewById<TextView>(R.id.match_guest_team)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.context.sp(12).toFloat())

                view.requestLayout()
            }
        }

    }
}
