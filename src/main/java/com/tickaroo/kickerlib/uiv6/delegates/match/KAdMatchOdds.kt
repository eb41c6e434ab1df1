/*
 * Binds a match-odds ad row in a RecyclerView. The delegate claims KUiMatchOdd items, inflates one
 * fixed layout and passes each item to MatchOddsViewHolder.bind. The holder sets its constant
 * labels once when it is created. On each bind it fills in the odds, fires the item's show action
 * through the IRefHandler, sizes the partner logo and wires click targets for the whole row and
 * for each home, guest and draw pair. Every click goes through handleClick, which sends the
 * optional click action before the specific ref. Holders are recycled, so bind sets visibility and
 * the logo in both branches instead of relying on what the previous item left behind.
 */
package com.tickaroo.kickerlib.uiv6.delegates.match

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchOdd

import kotlinx.android.extensions.LayoutContainer

import org.jetbrains.anko.imageBitmap
import org.jetbrains.anko.imageResource

class KAdMatchOdds(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiMatchOdd, KAdMatchOdds.MatchOddsViewHolder>(adConfig) {

    /**
     * Matches on item type only; the list and position are ignored.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiMatchOdd
    }

    /**
     * The width is ignored, so every row uses the same layout.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_match_odds

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): MatchOddsViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the delegate's
        // refHandler is handed to the holder for click routing.
        return MatchOddsViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId,
                parent, false), refHandler)
    }

    /**
     * Payloads are ignored, so every bind, partial or not, redraws the whole row.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiMatchOdd, viewHolder: MatchOddsViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    class MatchOddsViewHolder(
            override val containerView: View,
            private val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {

        /**
         * Set to true in init.
         */
        override var rippleApplied: Boolean = false

        /**
         * These label texts never change between items, so they are set once per holder rather
         * than on every bind.
         */
        init {
            containerView.findViewById<TextView>(R.id.k_row_match_odds_home_id).text = itemView.context.getStringFancy(R.string.k_row_match_odds_home_id_text)
            containerView.findViewById<TextView>(R.id.k_row_match_odds_guest_id).text = itemView.context.getStringFancy(R.string.k_row_match_odds_guest_id_text)
            containerView.findViewById<TextView>(R.id.k_row_match_odds_draw_id).text = itemView.context.getStringFancy(R.string.k_row_match_odds_draw_id_text)
            containerView.findViewById<TextView>(R.id.k_row_match_odds_w).text = itemView.context.getStringFancy(R.string.k_ad_disclaimer)
            rippleApplied = true
        }

        fun bind(item: KUiMatchOdd) {
            containerView.findViewById<TextView>(R.id.k_row_match_odds_guest).text = item.guest
            containerView.findViewById<TextView>(R.id.k_row_match_odds_draw).text = item.draw

            // The show action runs on every bind, including rebinds of a recycled holder, and is
            // skipped when either the action or refHandler is null.
            item.showAction?.let { refHandler?.handleAction(it) }

            // The whole row is clickable only when a handler and a background ref both exist; the
            // lambda asserts bgRef is non-null.
            val isClickable = refHandler != null && item.bgRef != null
            setClickActionOnView(arrayOf(itemView), isClickable) {
                handleClick(item.clickAction, item.bgRef!!)
            }

            // A partnerIcon of -1 means no icon; clearing the bitmap stops a recycled holder from
            // showing the previous item's logo.
            if (item.partnerIcon != -1) {
                containerView.findViewById<ImageView>(R.id.k_row_match_odds_logo).imageResource = item.partnerIcon
            } else {
                containerView.findViewById<ImageView>(R.id.k_row_match_odds_logo).imageBitmap = null
            }
            // Partner icon width is given in dp and converted to pixels
            containerView.findViewById<ImageView>(R.id.k_row_match_odds_logo).layoutParams.width = (item.partnerIconWidthInDp * itemView.context.resources.displayMetrics.density).toInt()


            // An odd equal to "1" hides both the value and its label. INVISIBLE rather than GONE
            // keeps their space, so the other columns do not shift. The listeners are removed so
            // the hidden views cannot be tapped.
            if (item.home == "1") {
                containerView.findViewById<TextView>(R.id.k_row_match_odds_home).visibility = View.INVISIBLE
                containerView.findViewById<TextView>(R.id.k_row_match_odds_home_id).visibility = View.INVISIBLE
                containerView.findViewById<TextView>(R.id.k_row_match_odds_home).setOnClickListener(null)
                containerView.findViewById<TextView>(R.id.k_row_match_odds_home_id).setOnClickListener(null)
            } else {
                containerView.findViewById<TextView>(R.id.k_row_match_odds_home).text = item.home
                containerView.findViewById<TextView>(R.id.k_row_match_odds_home).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.k_row_match_odds_home_id).visibility = View.VISIBLE
                // Each odd is clickable only with a handler and its own ref. The value and its
                // label share one click target.
                val isHomeClickable = refHandler != null && item.homeRef != null
                setClickActionOnView(arrayOf<View>(containerView.findViewById<TextView>(R.id.k_row_match_odds_home), containerView.findViewById<TextView>(R.id.k_row_match_odds_home_id)), isHomeClickable) {
                    handleClick(item.clickAction, item.homeRef!!)
                }
            }


            // Unlike the home branch, the guest text is not set here because it was already set at
            // the top of bind.
            if (item.guest == "1") {
                containerView.findViewById<TextView>(R.id.k_row_match_odds_guest).visibility = View.INVISIBLE
                containerView.findViewById<TextView>(R.id.k_row_match_odds_guest_id).visibility = View.INVISIBLE
                containerView.findViewById<TextView>(R.id.k_row_match_odds_guest).setOnClickListener(null)
                containerView.findViewById<TextView>(R.id.k_row_match_odds_guest_id).setOnClickListener(null)
            } else {
                containerView.findViewById<TextView>(R.id.k_row_match_odds_guest).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.k_row_match_odds_guest_id).visibility = View.VISIBLE
                val isGuestClickable = refHandler != null && item.guestRef != null
                setClickActionOnView(arrayOf<View>(containerView.findViewById<TextView>(R.id.k_row_match_odds_guest), containerView.findViewById<TextView>(R.id.k_row_match_odds_guest_id)), isGuestClickable) {
                    handleClick(item.clickAction, item.guestRef!!)
                }
            }


            // Same hide-or-show rule as home and guest; the draw text was also set at the top of
            // bind.
            if (item.draw == "1") {
                containerView.findViewById<TextView>(R.id.k_row_match_odds_draw).visibility = View.INVISIBLE
                containerView.findViewById<TextView>(R.id.k_row_match_odds_draw_id).visibility = View.INVISIBLE
                containerView.findViewById<TextView>(R.id.k_row_match_odds_draw).setOnClickListener(null)
                containerView.findViewById<TextView>(R.id.k_row_match_odds_draw_id).setOnClickListener(null)
            } else {
                containerView.findViewById<TextView>(R.id.k_row_match_odds_draw).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.k_row_match_odds_draw_id).visibility = View.VISIBLE
                val isDrawClickable = refHandler != null && item.drawRef != null
                setClickActionOnView(arrayOf<View>(containerView.findViewById<TextView>(R.id.k_row_match_odds_draw), containerView.findViewById<TextView>(R.id.k_row_match_odds_draw_id)), isDrawClickable) {
                    handleClick(item.clickAction, item.drawRef!!)
                }
            }

        }

        /**
         * The optional click action is sent before navigating to the ref; with no refHandler,
         * neither happens.
         */
        private fun handleClick(clickAction: IAction?, clickRef: IRef) {
            clickAction?.let { refHandler?.handleAction(it) }
            refHandler?.handleRef(clickRef)
        }

    }
}
