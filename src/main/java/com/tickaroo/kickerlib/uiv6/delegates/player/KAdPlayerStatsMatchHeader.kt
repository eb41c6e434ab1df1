/*
 * Renders the header row above a player's match list, for items of type KUiPlayerStatsMatchHeader.
 * It always uses one layout, whatever the width. The row shows only fixed column titles, so the
 * holder fills them once when it is created and binding does nothing per item.
 */
package com.tickaroo.kickerlib.uiv6.delegates.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.player.KUiPlayerStatsMatchHeader
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_player_stats_match_header.*

class KAdPlayerStatsMatchHeader(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<KUiPlayerStatsMatchHeader, KAdPlayerStatsMatchHeader.PlayerStatsMatchesViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiPlayerStatsMatchHeader
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): PlayerStatsMatchesViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(layoutResId, parent, false)

        return PlayerStatsMatchesViewHolder(view)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiPlayerStatsMatchHeader, viewHolder: PlayerStatsMatchesViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        // Width is ignored; narrow and wide lists share this single header layout.
        return R.layout.k_row_player_stats_match_header
    }

    /**
     * View holder for the match list header
     */
    class PlayerStatsMatchesViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Left empty because the header item supplies no data to show.
         */
        fun bindView(item: KUiPlayerStatsMatchHeader) {}

        /**
         * Runs once per holder at creation, so a recycled header keeps its titles without any
         * rebinding.
         */
        init {
            k_player_stats_match_header_opponent_title.text = itemView.context.getStringFancy(R.string.k_player_stats_opponent_title)
            k_player_stats_match_header_grade_title.text = itemView.context.getStringFancy(R.string.k_player_stats_grade_title)
        }
    }

}
