/*
 * Shows a KUiRankingOwnAdd item as a text row that can open the item's ref. The delegate claims
 * items by type, always inflates the same layout, and binds through the holder. The holder sets
 * the title and makes the whole row clickable only when the delegate has a refHandler and the item
 * has a ref; a click passes that ref to the handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ranking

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
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingOwnAdd
import kotlinx.android.extensions.LayoutContainer

class KAdRankingOwnAdd(adConfig: AdConfig?) :
    AdListItemAdapterDelegate<KUiRankingOwnAdd, KAdRankingOwnAdd.RankingOwnViewHolder>(adConfig)
{

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): RankingOwnViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return RankingOwnViewHolder(view)
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_ranking_own_add
    }

    override fun onBindViewHolderForSmallLayout( item: KUiRankingOwnAdd, viewHolder: RankingOwnViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean
    {
        return item is KUiRankingOwnAdd
    }

    inner class RankingOwnViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick
    {
        override var rippleApplied: Boolean = false

        fun bind(item: KUiRankingOwnAdd)
        {
            // The view is looked up on each bind rather than cached in the holder.
            containerView.findViewById<TextView>(R.id.k_row_ranking_own_add_text).text = item.title
            // Example: with a refHandler but a null ref, or a ref but no handler, the row is not
            // clickable.
            val shouldBeClickable = this@KAdRankingOwnAdd.refHandler != null && item.ref != null
            setClickActionOnView(itemView, isClickable = shouldBeClickable) {
                // The handler is read again at click time, so if it has become null since binding,
                // the click does nothing.
                this@KAdRankingOwnAdd.refHandler?.handleRef(item.ref!!)
            }
        }
    }
}
