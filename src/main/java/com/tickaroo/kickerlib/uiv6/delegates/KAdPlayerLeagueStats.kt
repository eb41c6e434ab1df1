/*
 * Renders one row of a player's statistics for a league. isForViewType claims KUiPlayerLeagueStats
 * items, and getLayoutResId returns a single layout for any width. onCreateViewHolder inflates
 * that layout and hands the delegate's imageLoader to the holder. onBindViewHolderForSmallLayout
 * passes each item to bind, which sets the league name, hides empty stat lines and loads the icon.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiPlayerLeagueStats

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_player_league_stats.view.*

class KAdPlayerLeagueStats(adConfig: AdConfig?) : AdListItemAdapterDelegate<KUiPlayerLeagueStats, KAdPlayerLeagueStats.PlayerLeagueStatsViewHolder>(adConfig) {

    // Only the item's type decides; the surrounding list and the position are not consulted.
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiPlayerLeagueStats
    }

    // viewWidth is ignored, so narrow and wide containers get the same row.
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_player_league_stats
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): PlayerLeagueStatsViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; the holder keeps
        // the imageLoader value the delegate has at creation time.
        return PlayerLeagueStatsViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), imageLoader)
    }

    // Payloads are ignored, so even a partial update rebinds every field.
    override fun onBindViewHolderForSmallLayout(item: KUiPlayerLeagueStats, viewHolder: PlayerLeagueStatsViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    // A null imageLoader means the icon view is never given an image.
    inner class PlayerLeagueStatsViewHolder(override val containerView: View, val imageLoader: IImageLoader?) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Visibility and text are both set on every bind because recycled holders still carry the
         * previous item's state.
         */
        fun bind(item: KUiPlayerLeagueStats) {
            containerView.k_row_player_league_stats_title.text = item.leagueName
            // A null, empty or whitespace-only string collapses the view with GONE, so a missing
            // count leaves no gap; for example, "  " hides the line.
            containerView.k_row_player_league_stats_matches.visibility = if (item.matchesString.isNullOrBlank()) View.GONE else View.VISIBLE
            containerView.k_row_player_league_stats_matches.text = item.matchesString
            containerView.k_row_player_league_stats_goals.visibility = if (item.goalsString.isNullOrBlank()) View.GONE else View.VISIBLE
            containerView.k_row_player_league_stats_goals.text = item.goalsString
            // A leagueId takes precedence over the icon URL, which is only used when leagueId is
            // null; the call passes a fixed "0" as its second argument.
            if (item.leagueId != null) {
                imageLoader?.loadLeagueLogo(containerView.k_row_player_league_stats_icon, "0", item.leagueId)
            } else {
                // When both leagueId and icon are null, no image request is made.
                item.icon?.let { iconUrl ->
                    imageLoader?.loadImage(containerView.k_row_player_league_stats_icon, iconUrl)
                }
            }
        }
    }
}
