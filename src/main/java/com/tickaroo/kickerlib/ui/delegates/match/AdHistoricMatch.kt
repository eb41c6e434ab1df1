/*
 * Shows one past match as a list row, with the opponent's icon and name, a subtitle, a home or
 * away marker and both scores. The delegate claims only UiHistoricMatch items and inflates the
 * same row layout for every width. Binding goes through the holder's bind, which reads imageLoader
 * and refHandler straight from the enclosing delegate.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.match.UiHistoricMatch
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import kotlinx.android.extensions.LayoutContainer

class AdHistoricMatch(adConfig: AdConfig) : AdListItemAdapterDelegate<UiHistoricMatch, AdHistoricMatch.HistoricMatchViewHolder>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): HistoricMatchViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return HistoricMatchViewHolder(itemView)
    }

    /**
     * viewWidth is ignored, so wide and narrow lists get the same row.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.row_historic_match
    }

    override fun onBindViewHolderForSmallLayout(item: UiHistoricMatch, viewHolder: HistoricMatchViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiHistoricMatch
    }

    /**
     * The class is inner so that bind can reach the delegate's imageLoader and refHandler without
     * receiving them as arguments.
     */
    inner class HistoricMatchViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {

        override var rippleApplied: Boolean = false

        fun bind(item: UiHistoricMatch) {
            // When no imageLoader is set the icon load is skipped, while the text fields below are
            // still filled.
            imageLoader?.loadImage(containerView.findViewById<AppCompatImageView>(R.id.historic_opponent_icon), item.opponentIcon)

            containerView.findViewById<TextView>(R.id.historic_opponent).text = item.opponent
            containerView.findViewById<TextView>(R.id.historic_league).text = item.subtitle
            // A true home flag shows "(H)" and a false one shows "(A)".
            containerView.findViewById<TextView>(R.id.historic_home_indicator).text = if (item.home) "(H)" else "(A)"
            containerView.findViewById<TextView>(R.id.historic_home_result).text = "${item.homeResult}"
            containerView.findViewById<TextView>(R.id.historic_away_result).text = "${item.awayResult}"

            // The row only becomes clickable when a handler and a ref are both present. The !!
            // assertions in the lambda assume it runs only while this flag is true.
            val clickActionIsActive = refHandler != null && item.ref != null
            setClickActionOnView(arrayOf(itemView), clickActionIsActive) {
                refHandler!!.handleRef(item.ref!!)
            }
        }


    }

}
