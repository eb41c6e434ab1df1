/*
 * Renders a penalty-shootout header row: the delegate claims each UiTickerHeaderPenaltyRow,
 * inflates the penalties layout and passes the item to its view holder on the small-layout bind.
 * The view holder sets the headline once when it is created. Each later bind empties the home and
 * guest containers, writes the score, then inflates one entry view per shot and gives it a hit or
 * miss icon. Recycled holders still hold the previous row's entries, which is why clearing comes
 * before filling.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.match.UiTickerHeaderPenaltyRow
import com.tickaroo.kickerlib.ui.model.match.UiTickerHeaderPenaltyShot
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_ticker_header_penaltie_entry.view.*
import kotlinx.android.synthetic.main.row_ticker_header_penalties.view.*

class AdTickerHeaderPenalties(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<UiTickerHeaderPenaltyRow, AdTickerHeaderPenalties.TickerHeaderPenaltiesViewHolder>(adConfig) {

    // The choice rests only on the item's type; the list and position are ignored.
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is UiTickerHeaderPenaltyRow
    }

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_ticker_header_penalties

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TickerHeaderPenaltiesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return TickerHeaderPenaltiesViewHolder(view)
    }

    override fun onBindViewHolderForSmallLayout(item: UiTickerHeaderPenaltyRow, viewHolder: TickerHeaderPenaltiesViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    inner class TickerHeaderPenaltiesViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The headline text is the same for every row, so it is set once per holder rather than on
         * each bind.
         */
        init {
            // set headline
            itemView.tickerHeaderPenaltyTitle.text = itemView.context.getStringFancy(R.string.match_penalty_shootout_headline)
        }

        /**
         * Both containers are emptied first; without this a reused holder would append these shots
         * after the previous row's entries.
         */
        fun bindView(penalties: UiTickerHeaderPenaltyRow) {
            // clear
            itemView.home_penalties.removeAllViews()
            itemView.guest_penalties.removeAllViews()

            // fill score
            itemView.tickerHeaderPenaltyScore.text = penalties.score

            // fill penalties
            for (shot in penalties.guestPenaltyShots) {
                // Passing the container with attachToRoot false gives the entry the container's
                // layout params, and addView below attaches it.
                val entryView = LayoutInflater.from(itemView.guest_penalties.context).inflate(R.layout.row_ticker_header_penaltie_entry, itemView.guest_penalties, false)

                // get icon
                val iconResource = getDrawableForShot(shot)
                // A shot whose state is neither MISS nor HIT still gets an entry view, but no icon
                // is set on it.
                if (iconResource != null) {
                    entryView.row_ticker_header_penaltie_entry_icon.setImageResource(iconResource)
                }
                itemView.guest_penalties.addView(entryView)
            }

            // The home loop is the same as the guest loop but targets the home container; each
            // side shows its shots in list order.
            for (shot in penalties.homePenaltyShots) {
                val entryView = LayoutInflater.from(itemView.home_penalties.context).inflate(R.layout.row_ticker_header_penaltie_entry, itemView.home_penalties, false)
                // get icon
                val iconResource = getDrawableForShot(shot)
                if (iconResource != null) {
                    entryView.row_ticker_header_penaltie_entry_icon.setImageResource(iconResource)
                }
                itemView.home_penalties.addView(entryView)
            }
        }

        /**
         * Gives the icon for a shot state, and null for any state other than MISS or HIT.
         */
        private fun getDrawableForShot(shot: UiTickerHeaderPenaltyShot): Int? {
            return when {
                shot.state == UiTickerHeaderPenaltyShot.State.MISS -> R.drawable.ic_penalty_miss
                shot.state == UiTickerHeaderPenaltyShot.State.HIT -> R.drawable.ic_penalty_hit
                else -> null
            }
        }
    }
}
