/*
 * Renders a table-calculator winner row in a RecyclerView list. The delegate claims every
 * UiTCWinner item, inflates row_tc_winner and passes each bound item to its view holder. The
 * holder receives the delegate's image loader when it is created and keeps it, then on each bind
 * loads the team logo and fills in the name, headline and background image.
 */
package com.tickaroo.kickerlib.ui.delegates.tablecalculator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCWinner
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_tc_winner.view.*

class AdTCWinner(config: AdConfig) : AdListItemAdapterDelegate<UiTCWinner, AdTCWinner.TCWinnerViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is UiTCWinner

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_tc_winner

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): TCWinnerViewHolder {
        // The delegate's imageLoader is passed in here, so each holder keeps the loader it had at
        // creation rather than reading it again on every bind.
        return TCWinnerViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), imageLoader)
    }

    override fun onBindViewHolderForSmallLayout(item: UiTCWinner, viewHolder: TCWinnerViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    class TCWinnerViewHolder(
            override val containerView: View,
            private val imageLoader: IImageLoader?
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(item: UiTCWinner) {
            // With a null loader the safe call skips the logo load and leaves the icon view
            // unchanged. The logo is looked up by season id and team id together.
            imageLoader?.loadTeamLogo(containerView.tcWinnerIcon, item.seasonId, item.teamId)
            containerView.tcWinnerName.text = item.name
            containerView.tcWinnerHeadline.text = item.headline
            // backgroundResId is applied as a drawable resource id, so it must point to a valid
            // drawable.
            containerView.tcWinnerBackground.setImageResource(item.backgroundResId)
        }
    }
}
