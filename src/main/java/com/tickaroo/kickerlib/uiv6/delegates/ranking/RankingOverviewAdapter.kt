/*
 * Builds a RecyclerView adapter for lists of screen items that registers exactly one delegate, for
 * KUiRankingOverviewItem entries. That delegate skips XML inflation and creates a
 * RankingOverviewItemView in code for every row. Binding is passed on to the view itself together
 * with the delegate's refHandler, so any click handling depends on that view's own bind.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ranking

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingOverviewItem
import com.tickaroo.kickerlib.uiv6.views.RankingOverviewItemView
import kotlinx.android.extensions.LayoutContainer

class RankingOverviewAdapter(adConfig: AdConfig?) : ListDelegationAdapter<List<IUiScreenItem>>() {

    /**
     * The adConfig may be null here and is passed unchanged to the base delegate.
     */
    class KAdRankingOverviewItem(adConfig: AdConfig?) : AdListItemAdapterDelegate<KUiRankingOverviewItem, KAdRankingOverviewItem.RankingOverviewItemViewHolder>(adConfig) {

        override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
            return item is KUiRankingOverviewItem
        }

        override fun getLayoutResId(viewWidth: Int): Int {
            // The value -1 is never inflated, because onCreateViewHolder ignores layoutResId and
            // builds the view in code.
            return -1 // View is not xml
        }

        override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): RankingOverviewItemViewHolder {
            val context = parent.context
            val view = RankingOverviewItemView(context)
            return RankingOverviewItemViewHolder(view)
        }

        override fun onBindViewHolderForSmallLayout(item: KUiRankingOverviewItem, viewHolder: RankingOverviewItemViewHolder, payloads: MutableList<Any>) {
            viewHolder.bind(item)
        }

        inner class RankingOverviewItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {

            override var rippleApplied: Boolean = false

            /**
             * The cast holds because onCreateViewHolder always passes a RankingOverviewItemView as
             * the item view.
             */
            fun bind(item: KUiRankingOverviewItem) {
                (itemView as RankingOverviewItemView).bind(item, refHandler)
            }
        }
    }

    init {
        // This is the only delegate added, so the adapter has no delegate for any item that is not
        // a KUiRankingOverviewItem.
        delegatesManager.addDelegate(KAdRankingOverviewItem(adConfig))
    }
}
