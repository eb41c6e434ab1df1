/*
 * Shows a KUiRankingOverviewList item as one row that holds a horizontal inner RecyclerView. The
 * delegate claims items by type, inflates a single layout, makes the row span the full width of a
 * staggered grid, and passes binding to the view holder. Each holder owns its own
 * RankingOverviewAdapter, built from the delegate's config and attached to the inner list once in
 * init; every bind replaces that adapter's items and refreshes it.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingOverviewList
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_ranking_overview_list.view.*

/**
 * Adapter delegate for the ranking overview list.
 */
class KAdRankingOverviewList(config:AdConfig?) :
    AdListItemAdapterDelegate<KUiRankingOverviewList, KAdRankingOverviewList.RankingOverviewViewHolder>(config)
{

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): RankingOverviewViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        return RankingOverviewViewHolder(view)
    }

    // The width is ignored, so every screen width uses the same layout.
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_ranking_overview_list
    }

    override fun onBindViewHolderForSmallLayout(item:KUiRankingOverviewList, viewHolder:RankingOverviewViewHolder, payloads:List<Any>) {
        viewHolder.bind(item)
    }

    override fun isForViewType(item:IUiScreenItem, items:MutableList<IUiScreenItem>, position:Int):Boolean {
        return item is KUiRankingOverviewList
    }

    inner class RankingOverviewViewHolder(override val containerView:View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /*
         * The adapter for the inner Horizontal RecyclerView
         */
        private val adapter:RankingOverviewAdapter = RankingOverviewAdapter(config)

        init {
            itemView.k_row_ranking_overview_list_contentview.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false).apply {
                // Lets the inner list prepare up to five children ahead while the outer list
                // prefetches this row.
                initialPrefetchItemCount = 5
            }
            // Tells the inner list that changes to its content do not change its own size, so it
            // can skip relayout.
            itemView.k_row_ranking_overview_list_contentview.setHasFixedSize(true)
            itemView.k_row_ranking_overview_list_contentview.adapter = adapter
        }


        fun bind(item:KUiRankingOverviewList) {
            adapter.setItems(item.items)
            // Redraws every inner cell, because a recycled holder may now show a different
            // overview item.
            adapter.notifyDataSetChanged()
        }

    }

}
