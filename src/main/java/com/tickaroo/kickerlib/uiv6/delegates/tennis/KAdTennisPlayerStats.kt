/*
 * Renders a tennis player's statistics row. The delegate claims every KUiTennisStats item and
 * inflates one fixed layout. Each holder fills its static headline labels once, when it is
 * constructed. onCreateViewHolder then scales the text of the holder's TextViews to a width taken
 * from the delegate or from the enclosing RecyclerView. Binding writes the single and double
 * counts straight from the item and formats the ATP rank through a string resource.
 */
package com.tickaroo.kickerlib.uiv6.delegates.tennis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.scaleTextSizeForAllTextViews
import com.tickaroo.kickerlib.uiv6.model.tennis.KUiTennisStats

import kotlinx.android.extensions.LayoutContainer

class KAdTennisPlayerStats(
    config: AdConfig?
) : AdListItemAdapterDelegate<KUiTennisStats, KAdTennisPlayerStats.TennisPlayerStatsViewHolder>(
    config
) {
    /**
     * Set to false here, while onCreateViewHolder calls scaleTextSizeForAllTextViews on each new
     * holder with a width it computes itself.
     */
    override val scaleTextSize = false

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_tennis_player_stats
    }

    inner class TennisPlayerStatsViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * The headlines do not depend on the item, so they are set once per holder here rather
         * than on every bind.
         */
        init {
            containerView.findViewById<TextView>(R.id.k_row_tennis_player_stats_atp_ranking_headline).text =
                itemView.context.getStringFancy(R.string.k_tennis_stats_atp_ranking)
            containerView.findViewById<TextView>(R.id.k_row_tennis_player_stats_single_headline).text =
                itemView.context.getStringFancy(R.string.k_tennis_stats_single)
            containerView.findViewById<TextView>(R.id.k_row_tennis_player_stats_double_headline).text =
                itemView.context.getStringFancy(R.string.k_tennis_stats_double)
            containerView.findViewById<TextView>(R.id.k_row_tennis_player_stats_total_headline).text =
                itemView.context.getStringFancy(R.string.k_tennis_stats_total)
            containerView.findViewById<TextView>(R.id.k_row_tennis_player_stats_won_headline).text =
                itemView.context.getStringFancy(R.string.k_tennis_stats_won)
            containerView.findViewById<TextView>(R.id.k_row_tennis_player_stats_lost_headline).text =
                itemView.context.getStringFancy(R.string.k_tennis_stats_lost)
            containerView.findViewById<TextView>(R.id.k_row_tennis_player_stats_total_headline).text =
                itemView.context.getStringFancy(R.string.k_tennis_stats_total)
            containerView.findViewById<TextView>(R.id.k_row_tennis_player_stats_tournament_wins_headline).text =
                itemView.context.getStringFancy(R.string.k_tennis_stats_tournament_wins)
        }

        /**
         * The counts are written as given, without formatting; only the ATP rank goes through a
         * format string.
         */
        fun bind(stats: KUiTennisStats) {
            containerView.findViewById<TextView>(R.id.row_tennis_player_stats_double_lost).text =
                stats.doubleLost
            containerView.findViewById<TextView>(R.id.row_tennis_player_stats_double_played).text =
                stats.doublePlayed
            containerView.findViewById<TextView>(R.id.row_tennis_player_stats_double_tournamentwins).text =
                stats.doubleTournamentWon
            containerView.findViewById<TextView>(R.id.row_tennis_player_stats_double_won).text =
                stats.doubleWon
            containerView.findViewById<TextView>(R.id.row_tennis_player_stats_single_lost).text =
                stats.singleLost
            containerView.findViewById<TextView>(R.id.row_tennis_player_stats_single_played).text =
                stats.singlePlayed
            containerView.findViewById<TextView>(R.id.row_tennis_player_stats_single_won).text =
                stats.singleWon
            containerView.findViewById<TextView>(R.id.row_tennis_player_stats_single_tournamentwins).text =
                stats.singleTournamentWon
            // A null atpRanking is passed as an empty string, so the format argument is never
            // null.
            containerView.findViewById<TextView>(R.id.row_tennis_player_stats_atp_rank).text =
                itemView.context.getStringFancy(R.string.k_tennis_stats_atp_place, stats.atpRanking.orEmpty())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TennisPlayerStatsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(layoutResId, parent, false)
        // A positive viewWidth from the delegate wins. Otherwise the width of parent's own parent
        // is used if that is a RecyclerView, and 0 if not. For example, viewWidth 0 with a
        // 1080-pixel RecyclerView above parent gives 1080.
        val width = if (viewWidth > 0) {
            viewWidth
        } else {
            (parent.parent as? RecyclerView)?.width ?: 0
        }
        val holder = TennisPlayerStatsViewHolder(view)
        // Scaling happens here once per holder, after the init block has filled the headlines;
        // bind does not rescale.
        holder.scaleTextSizeForAllTextViews(width)
        return holder
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiTennisStats,
        viewHolder: TennisPlayerStatsViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    /**
     * Matches by item type only; the list and position are ignored.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem?>,
        position: Int
    ): Boolean {
        return item is KUiTennisStats
    }
}
