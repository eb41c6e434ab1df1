/*
 * Shows a KUiRankingOwnHeader item as a title row that spans the full width. The delegate claims
 * items by type and always inflates the same layout. At creation time it adds bottom padding when
 * isBigLayout() is true and makes the row full-span in a staggered grid. On bind, the holder only
 * sets the title text.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingOwnHeader
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_own_ranking_header.view.*
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dip

class KAdRankingOwnHeader(adConfig: AdConfig? = null) :
    AdListItemAdapterDelegate<KUiRankingOwnHeader, KAdRankingOwnHeader.OwnRankingHeaderViewHolder>(adConfig)
{
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiRankingOwnHeader
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): OwnRankingHeaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // The padding is set only when the holder is created, never on bind, so it stays with the
        // view through recycling.
        if ( isBigLayout()) {
            // Converts 16 dp to pixels for the current screen density.
            view.bottomPadding = parent.context.dip(16)
        }
        ( view.layoutParams as? StaggeredGridLayoutManager.LayoutParams )?.isFullSpan = true
        return OwnRankingHeaderViewHolder(view)
    }

    override fun getLayoutResId(viewWidth: Int): Int
    {
        return R.layout.k_row_own_ranking_header
    }










    override fun onBindViewHolderForSmallLayout( item: KUiRankingOwnHeader, viewHolder: OwnRankingHeaderViewHolder, payloads: List<Any>)
    {
        viewHolder.bindView(item)
    }

    inner class OwnRankingHeaderViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer
    {
        fun bindView(item: KUiRankingOwnHeader)
        {
            containerView.let {
                // Only the title is bound, so every other view in the layout keeps what it had
                // when inflated.
                it.k_row_own_ranking_header_title.text = item.title
            }
        }
    }
}
