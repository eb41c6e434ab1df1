/*
 * Renders a row of player substitutions for home and guest sides in a RecyclerView list, claiming
 * every KUiSubstituteRow item. When a holder is created, its fixed layout is inflated and a width
 * is settled. On a wide enough width the four player views are enlarged by scaleFactor, and text
 * sizes are scaled. Each bind then fills the minutes and the players for both sides.
 */
package com.tickaroo.kickerlib.uiv6.delegates.match

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.scaleTextSizeForAllTextViews
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiSubstituteRow
import com.tickaroo.kickerlib.uiv6.views.player.LineupPlayerView

/**
 * Delegate that is responsible for rendering rows which have multiple substitutes.
 */
class KAdSubstituteRow(config: AdConfig) : AdListItemAdapterDelegate<KUiSubstituteRow, KAdSubstituteRow.LineupSubstituteViewHolder>(config) {

    /**
     * Text scaling is instead applied explicitly at holder creation, using the width resolved
     * there.
     */
    override val scaleTextSize = false

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiSubstituteRow
    }

    /**
     * The width is ignored, so every width uses the same layout.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_substitute_row

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): LineupSubstituteViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        // Falls back to the width of the parent's parent when that is a RecyclerView, else 0; e.g.
        // viewWidth 0 with a 1080-wide RecyclerView gives 1080.
        val viewWidth: Int = if (viewWidth > 0) {
            viewWidth
        } else {
            (parent.parent as? RecyclerView)?.width ?: 0
        }

        // Resizing happens once per holder at creation, so recycled holders keep this size across
        // binds.
        if (ViewStyleHelper.getInstance().useBigLayout(viewWidth)) {
            view.findViewById<LineupPlayerView>(R.id.substitute_home_in).resize(scaleFactor)
            view.findViewById<LineupPlayerView>(R.id.substitute_home_out).resize(scaleFactor)
            view.findViewById<LineupPlayerView>(R.id.substitute_guest_out).resize(scaleFactor)
            view.findViewById<LineupPlayerView>(R.id.substitute_guest_in).resize(scaleFactor)
        }

        return LineupSubstituteViewHolder(view).scaleTextSizeForAllTextViews(viewWidth)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiSubstituteRow, viewHolder: LineupSubstituteViewHolder, payloads: MutableList<Any?>) {
        viewHolder.bindView(item)
    }

    inner class LineupSubstituteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), PluginClick {

        override var rippleApplied = false

        /**
         * A null home or guest side sets that minute text to null and passes null players to bind.
         */
        fun bindView(item: KUiSubstituteRow) = with(itemView) {
            findViewById<TextView>(R.id.substitute_home_minute).text = item.home?.minute
            findViewById<TextView>(R.id.substitute_guest_minute).text = item.guest?.minute

            // player1 fills the "in" views and player2 the "out" views on both sides.
            findViewById<LineupPlayerView>(R.id.substitute_home_in).bind(item.home?.player1, imageLoader, refHandler)
            findViewById<LineupPlayerView>(R.id.substitute_home_out).bind(item.home?.player2, imageLoader, refHandler)
            findViewById<LineupPlayerView>(R.id.substitute_guest_in).bind(item.guest?.player1, imageLoader, refHandler)
            findViewById<LineupPlayerView>(R.id.substitute_guest_out).bind(item.guest?.player2, imageLoader, refHandler)
        }
    }
}
