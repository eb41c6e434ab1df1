/*
 * Fills one match row's views from a KUiMatch and then reshapes that row with one of four layout
 * styles. bindMatchView sets the team names and text colours, loads the team logos through the
 * optional image loader, and binds the alarm clock and its push toggle. It computes whether the
 * alarm clock should show and sets the container's left padding from that. It calls the chosen
 * style's apply as its final step, so the style's sizes, visibility and padding replace anything
 * set earlier on the same views.
 */
package com.tickaroo.kickerlib.uiv6.plugins

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.textview.MaterialTextView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import com.tickaroo.kickerlib.uiv6.views.alarmclock.AlarmClockView

import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.find
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen

/**
 * The implementing class supplies imageLoader, and the binding methods read it on every call.
 */
interface PluginMatch {

    /**
     * When this is null, bindMatchView skips both logo loads and the icon views keep whatever
     * image they already show.
     */
    val imageLoader: IImageLoader?

    sealed class KMatchViewStyle {

        // Uses only the base sizes. It then requests a layout, because the base only edits the
        // existing layout params in place and that alone does not trigger a new layout pass.
        object KMatchViewStyleDefault : KMatchViewStyle() {
            override fun apply(view: View, showAlarmClock: Boolean) {
                super.apply(view, showAlarmClock)
                view.requestLayout()
            }
        }

        // Sets the base sizes shared by the default and conference styles: the small result box
        // width, the standard icon size and outer margins, and the team name text size. The alarm
        // clock is shown only when showAlarmClock is true. It never calls requestLayout itself, so
        // each overriding style must do that after its own changes.
        open fun apply(view: View, showAlarmClock: Boolean) {
            //result-current
            view.find<LinearLayout>(R.id.match_result_current_container).let {
                it.layoutParams.width = view.context.resources.getDimensionPixelSize(R.dimen.k_width_match_result_box_small)
            }

            //home_icon
            view.find<ImageView>(R.id.match_home_icon).let {
                (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = view.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon)
                    width = view.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon)
                    marginStart = view.context.resources.getDimensionPixelSize(R.dimen.k_margin_horizontal_match_teamIcon)
                }
            }

            //guest_icon
            view.find<ImageView>(R.id.match_guest_icon).let {
                (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = view.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon)
                    width = view.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon)
                    marginEnd = view.context.resources.getDimensionPixelSize(R.dimen.k_margin_horizontal_match_teamIcon)
                }
            }

            //home_name
            view.find<MaterialTextView>(R.id.match_home_name)?.let {
                it.textSizeDimen = R.dimen.k_textSize_match_team_name
            }

            //guest_name
            view.find<MaterialTextView>(R.id.match_guest_name)?.let {
                it.textSizeDimen = R.dimen.k_textSize_match_team_name
            }

            //alarm clock
            view.find<AlarmClockView>(R.id.match_alarmclock)?.visibility = if (showAlarmClock) View.VISIBLE else View.GONE
        }

        // Runs the base first and then replaces the result box width with the conference size,
        // also setting its height. The alarm clock is forced to GONE, which overrides the base's
        // flag-driven visibility.
        object KMatchViewStyleConference : KMatchViewStyle() {
            override fun apply(view: View, showAlarmClock: Boolean) {
                super.apply(view, showAlarmClock)

                //result-current
                view.find<LinearLayout>(R.id.match_result_current_container).let {
                    it.layoutParams.apply {
                        width = view.context.resources.getDimensionPixelSize(R.dimen.k_width_match_result_box_conference)
                        height = view.context.resources.getDimensionPixelSize(R.dimen.k_height_match_result_box_conference)
                    }
                }

                //remove alarm clock
                view.find<AlarmClockView>(R.id.match_alarmclock)?.visibility = View.GONE

                view.requestLayout()
            }

        }

        // Does not call the base, so it sets every size itself with the smaller conference
        // dimensions. It adds an end margin to both name views and hides the alarm clock whatever
        // the flag says.
        object KMatchViewStyleConferenceSmall : KMatchViewStyle() {
            override fun apply(view: View, showAlarmClock: Boolean) {
                //result-current
                view.find<LinearLayout>(R.id.match_result_current_container).let {
                    it.layoutParams.apply {
                        width = view.context.resources.getDimensionPixelSize(R.dimen.k_width_match_result_box_conference)
                        height = view.context.resources.getDimensionPixelSize(R.dimen.k_height_match_result_box_conference)
                    }
                }

                //home_icon
                view.find<ImageView>(R.id.match_home_icon)?.let {
                    (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        height = view.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon_conference)
                        width = view.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon_conference)
                        marginStart = view.context.resources.getDimensionPixelSize(R.dimen.k_margin_horizontal_match_conference_small)
                    }
                }

                //guest_icon
                view.find<ImageView>(R.id.match_guest_icon)?.let {
                    (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        height = view.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon_conference)
                        width = view.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon_conference)
                        marginEnd = view.context.resources.getDimensionPixelSize(R.dimen.k_margin_horizontal_match_conference_small)
                    }
                }

                //home_name
                view.find<MaterialTextView>(R.id.match_home_name)?.let {
                    (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginEnd = view.context.resources.getDimensionPixelSize(R.dimen.k_margin_horizontal_match_conference_small)
                    }
                    it.textSizeDimen = R.dimen.k_textSize_match_conference
                }

                //guest_name
                view.find<MaterialTextView>(R.id.match_guest_name)?.let {
                    (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginEnd = view.context.resources.getDimensionPixelSize(R.dimen.k_margin_horizontal_match_conference_small)
                    }
                    it.textSizeDimen = R.dimen.k_textSize_match_conference
                }

                //alarm clock
                view.find<AlarmClockView>(R.id.match_alarmclock)?.visibility = View.GONE

                view.requestLayout()
            }

        }

        // Does not call the base either. It hides both team names and gives the row container even
        // padding and a screen-item background, so the result box and logos are the only visible
        // parts of the match.
        object KMatchViewStyleConferenceImage : KMatchViewStyle() {
            override fun apply(view: View, showAlarmClock: Boolean) {

                //result-current
                view.find<LinearLayout>(R.id.match_result_current_container).let {
                    it.layoutParams.apply {
                        width = view.context.resources.getDimensionPixelSize(R.dimen.k_width_match_result_box_conference)
                        height = view.context.resources.getDimensionPixelSize(R.dimen.k_height_match_result_box_conference)
                    }
                }

                //home_icon
                view.find<ImageView>(R.id.match_home_icon).let {
                    (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        height = view.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon_conference)
                        width = view.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon_conference)
                        marginStart = view.context.resources.getDimensionPixelSize(R.dimen.k_margin_horizontal_match_conference_small)
                    }
                }

                //guest_icon
                view.find<ImageView>(R.id.match_guest_icon).let {
                    (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        height = view.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon_conference)
                        width = view.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon_conference)
                        marginEnd = view.context.resources.getDimensionPixelSize(R.dimen.k_margin_horizontal_match_conference_small)
                    }
                }

                view.find<LinearLayout>(R.id.match_view_container)?.let {
                    // Converts 4 dp to pixels; at density 2.0 this gives 8 px on each side. It
                    // also replaces the left padding that bindMatchView set just before calling
                    // apply.
                    val padding = (4 * view.context.resources.displayMetrics.density).toInt()
                    it.setPadding(padding, padding, padding, padding)
                    it.backgroundColorResource = R.color.k_background_screen_item
                }

                //home_name
                view.find<MaterialTextView>(R.id.match_home_name)?.let {
                    it.visibility = View.GONE
                }

                //guest_name
                view.find<MaterialTextView>(R.id.match_guest_name)?.let {
                    it.visibility = View.GONE
                }

                //remove alarm clock
                view.find<AlarmClockView>(R.id.match_alarmclock)?.visibility = View.GONE

                view.requestLayout()
            }

        }
    }

    /**
     * The caller passes the inflated row, and the ids it looks up must exist in that row. The
     * viewStyle defaults to the plain layout.
     */
    fun bindMatchView(itemView: View, item: KUiMatch, refHandler: IRefHandler?, showMoreInfo: Boolean, isBigLayout: Boolean, viewStyle: KMatchViewStyle = KMatchViewStyle.KMatchViewStyleDefault) {
        item.homeTeam?.let {
            // showMoreInfo takes priority over the style and picks the long name. Otherwise the
            // small conference style uses the token and every other style uses the short name.
            // When homeTeam is null, setTeamName is not called, so the view keeps its earlier text
            // and colour.
            setTeamName(itemView.find<MaterialTextView>(R.id.match_home_name), if (showMoreInfo) it.longName else if (viewStyle is KMatchViewStyle.KMatchViewStyleConferenceSmall) it.token
            else it.shortName, item.markTeamAsKnockedOut.first)
        }
        // The second value of markTeamAsKnockedOut belongs to the guest team, just as the first
        // value belongs to the home team.
        item.guestTeam?.let {
            setTeamName(itemView.find<MaterialTextView>(R.id.match_guest_name), if (showMoreInfo) it.longName else if (viewStyle is KMatchViewStyle.KMatchViewStyleConferenceSmall) it.token
            else it.shortName, item.markTeamAsKnockedOut.second)
        }

        imageLoader?.let {
            loadTeamIcon(item.homeTeamIconBigOrSmall, itemView.find<ImageView>(R.id.match_home_icon), item.seasonId, item.homeTeam?.id)
            loadTeamIcon(item.guestTeamIconBigOrSmall, itemView.find<ImageView>(R.id.match_guest_icon), item.seasonId, item.guestTeam?.id)
        }

        // The alarm clock is only bound and given a click listener when data exists; otherwise its
        // visibility is decided later by the style.
        if (item.alarmClockData != null) {
            itemView.find<AlarmClockView>(R.id.match_alarmclock).bind(item.alarmClockData!!)
            itemView.find<AlarmClockView>(R.id.match_alarmclock).setPushState(item.pushEnabled())

            // Without a ref handler or a push action there is nothing to send, so the clock is
            // displayed but a click does nothing here.
            if (refHandler != null && item.pushAction != null) {
                itemView.find<AlarmClockView>(R.id.match_alarmclock).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Clicks the clock view reports as not clickable are ignored, so neither
                        // the state nor the action changes.
                        if (itemView.find<AlarmClockView>(R.id.match_alarmclock).checkIfClickable()) {
                            with(item.pushAction!!) {
                                // Each click stores the opposite of the view's current push state
                                // on the push action, shows it, and then hands that same action
                                // object to the ref handler. Two clicks therefore return to the
                                // starting state.
                                setEnablePush(!itemView.find<AlarmClockView>(R.id.match_alarmclock).pushEnabled)
                                itemView.find<AlarmClockView>(R.id.match_alarmclock).setPushState(getEnablePush())
                                refHandler.handleAction(this)
                            }
                        }
                    }
                })
            }
        }


        // Rows in the MEIN_KICKER_TEAM display mode count as having no alarm clock even when data
        // is present, which also hides it in the default style.
        val hasAlarmClock = item.alarmClockData != null && item.displayMode != KUiMatch.DisplayMode.MEIN_KICKER_TEAM
        // Reserves room for the clock only in the big layout. For example, a 40 px clock plus an 8
        // px margin gives 48 px of left padding. In every other case the padding is reset to 0 so
        // a reused row does not keep an old value.
        itemView.find<LinearLayout>(R.id.match_view_container).leftPadding = if (isBigLayout && hasAlarmClock) itemView.context.resources.run {
            getDimensionPixelSize(R.dimen.k_alarm_clock_size_normal) + getDimensionPixelSize(R.dimen.k_margin_match_alarm)
        } else 0

        // This must stay last: later styles hide names, resize boxes or re-pad the container, and
        // running them before the binding would let the binding undo those changes.
        viewStyle.apply(itemView, hasAlarmClock)

    }

    fun loadTeamIcon(url: String?, teamIcon: ImageView, seasonId: String?, teamId: String?) {

        // The logo is looked up by season id and team id, with a transparent colour passed as the
        // placeholder resource.
        imageLoader?.loadTeamLogo(
            teamIcon,
            seasonId,
            teamId,
            R.color.transparent,
            0,
        )
    }

    fun setTeamName(view: TextView, name: String?, isKnockedOut: Boolean) {
        view.text = name
        // The colour is set on every call, so a row reused for a team that is not knocked out goes
        // back to the normal text colour.
        view.textColorResource = if (isKnockedOut) R.color.gray_light else R.color.k_text
    }
}
