/*
 * Renders a KUiHistoryDetailBilanz item as a row of game, win, draw and loss counts, with the
 * three result columns sized by their share of the games. The delegate claims items by type,
 * inflates one fixed layout and forwards each bind to HistoryDetailBilanzViewHolder. The holder
 * sets the column headings once when it is created. On each bind it writes the counts and
 * recomputes the ConstraintLayout horizontal weights of the win, draw and loss views.
 */
package com.tickaroo.kickerlib.uiv6.delegates.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.ContextExt
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.balance.KUiHistoryDetailBilanz

import kotlinx.android.extensions.LayoutContainer

class KAdHistoryDetailBilanz(
    adConfig: AdConfig? = null
) : AdListItemAdapterDelegate<KUiHistoryDetailBilanz, KAdHistoryDetailBilanz.HistoryDetailBilanzViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiHistoryDetailBilanz
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): HistoryDetailBilanzViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(layoutResId, parent, false)
        return HistoryDetailBilanzViewHolder(view)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiHistoryDetailBilanz,
        viewHolder: HistoryDetailBilanzViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_history_detail_balance
    }

    /**
     * The holder is declared inner, so it can reach members of the enclosing delegate instance.
     */
    inner class HistoryDetailBilanzViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            // The heading labels do not depend on the item, so they are set once per holder rather
            // than on every bind. A recycled holder keeps them.
            containerView.findViewById<TextView>(R.id.k_row_history_detail_balance_wins_title).text = ContextExt.getStringFancy(itemView.context, R.string.k_history_detail_balance_games_w)
            containerView.findViewById<TextView>(R.id.k_row_history_detail_balance_draws_title).text = ContextExt.getStringFancy(itemView.context, R.string.k_history_detail_balance_games_d)
            containerView.findViewById<TextView>(R.id.k_row_history_detail_balance_lost_title).text = ContextExt.getStringFancy(itemView.context, R.string.k_history_detail_balance_games_l)
        }

        fun bindView(item: KUiHistoryDetailBilanz) {
            containerView.findViewById<TextView>(R.id.k_row_history_detail_balance_game_count).text = item.games.toString()
            // The plural form of the games caption is chosen from the quantity item.games.
            containerView.findViewById<TextView>(R.id.k_row_history_detail_balance_games).text = ContextExt.getQuantityStringFancy(itemView.context, R.plurals.k_history_detail_balance_games_title, item.games)
            containerView.findViewById<TextView>(R.id.k_row_history_detail_balance_wins).text = item.wins.toString()
            containerView.findViewById<TextView>(R.id.k_row_history_detail_balance_lost).text = item.lost.toString()
            containerView.findViewById<TextView>(R.id.k_row_history_detail_balance_draws).text = item.draws.toString()
            // Weights are recomputed on every bind because a recycled holder still carries the
            // previous item's weights.
            generateWeights(item.games, item.wins, item.draws, item.lost)
        }

        // Each column gets the minimum width plus its share of the remaining width, relative to the view width
        private fun generateWeights(games: Int, gamesWon: Int, gamesDraw: Int, gamesLost: Int) {
            val minWidth = itemView.context.resources.getDimensionPixelSize(R.dimen.k_minWidth_history_detail_balance_item)
            // This is the width left after reserving minWidth for each of the three columns. It is
            // then shared out by each column's fraction of games.
            val totalWidth = viewWidth - minWidth * 3
            // Example: viewWidth 1000, minWidth 100 and games 10 with 5 wins, 3 draws and 2 losses
            // give totalWidth 700 and weights 0.45, 0.31 and 0.24. When wins, draws and losses add
            // up to games, the three weights sum to 1. The call games.toFloat() makes 5 / 10
            // evaluate to 0.5 rather than integer 0.
            val widthWon = (gamesWon / games.toFloat() * totalWidth + minWidth) / viewWidth
            val widthDraw = (gamesDraw / games.toFloat() * totalWidth + minWidth) / viewWidth
            val widthLost = (gamesLost / games.toFloat() * totalWidth + minWidth) / viewWidth

            val wins = containerView.findViewById<TextView>(R.id.k_row_history_detail_balance_wins)
            setWeight(wins, widthWon)
            val draws = containerView.findViewById<TextView>(R.id.k_row_history_detail_balance_draws)
            setWeight(draws, widthDraw)
            val lost = containerView.findViewById<TextView>(R.id.k_row_history_detail_balance_lost)
            setWeight(lost, widthLost)

        }

        private fun setWeight(view: View, weight: Float) {
            // If the view's params are not ConstraintLayout params, the view is left unchanged.
            val param = view.layoutParams as? ConstraintLayout.LayoutParams
            if (param != null) {
                // A width of 0 lets ConstraintLayout size the view from its horizontal weight
                // within its chain instead of from a fixed width.
                param.width = 0
                param.horizontalWeight = weight
            }
        }
    }
}
