/*
 * Renders a KUiHistoryDetailGoals item as a goals-for and goals-against pair in a RecyclerView
 * row. The delegate claims items by type, inflates one fixed layout and passes each bind to
 * HistoryDetailGoalsViewHolder. The holder fills its title and divider once at creation and writes
 * the two numbers on each bind.
 */
package com.tickaroo.kickerlib.uiv6.delegates.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.ContextExt
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.balance.KUiHistoryDetailGoals

import kotlinx.android.extensions.LayoutContainer

class KAdHistoryDetailGoals(
    adConfig: AdConfig? = null
) : AdListItemAdapterDelegate<KUiHistoryDetailGoals, KAdHistoryDetailGoals.HistoryDetailGoalsViewHolder>(adConfig) {
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiHistoryDetailGoals
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): HistoryDetailGoalsViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(layoutResId, parent, false)
        return HistoryDetailGoalsViewHolder(view)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiHistoryDetailGoals,
        viewHolder: HistoryDetailGoalsViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_history_detail_goals
    }

    /**
     * The holder is declared inner, so it can reach members of the enclosing delegate instance.
     */
    inner class HistoryDetailGoalsViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            // The title and divider text are the same for every item, so they are filled once when
            // the holder is built rather than on each bind.
            containerView.findViewById<TextView>(R.id.k_row_history_detail_balance_goals_title).text = ContextExt.getStringFancy(itemView.context, R.string.k_history_detail_goals_title)
            containerView.findViewById<TextView>(R.id.k_row_history_detail_goals_divider).text = ContextExt.getStringFancy(itemView.context, R.string.k_history_detail_goals_divider)
        }

        fun bindView(item: KUiHistoryDetailGoals) {
            // A null goalsFor makes the safe call yield null, and the elvis then shows "0" instead
            // of an empty or "null" text. goalsAgainst is handled the same way below.
            containerView.findViewById<TextView>(R.id.k_row_history_detail_goals_for).text = item.goalsFor?.toString() ?: "0"
            containerView.findViewById<TextView>(R.id.k_row_history_detail_goals_against).text = item.goalsAgainst?.toString() ?: "0"
        }
    }
}
