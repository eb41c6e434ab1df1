/*
 * Adapter delegate that claims KUiLiveblogHeader items and shows their title and optional date in
 * the k_row_liveblog_header row. onCreateViewHolder inflates the layout into a
 * LiveblogHeaderViewHolder, and each bind passes the item on to the holder's bindView.
 */
package com.tickaroo.kickerlib.uiv6.delegates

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
import com.tickaroo.kickerlib.uiv6.model.transfer.KUiLiveblogHeader

/**
 * Delegate for liveblog header
 */
open class KAdLiveblogHeader(val adConfig: AdConfig) : AdListItemAdapterDelegate<KUiLiveblogHeader, KAdLiveblogHeader.LiveblogHeaderViewHolder>(adConfig) {

    /**
     * Matches only on the item's type; the surrounding list and the position play no part.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiLiveblogHeader
    }

    /**
     * Every view width gets the same layout.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_liveblog_header

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): LiveblogHeaderViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return LiveblogHeaderViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    }

    override fun onBindViewHolderForSmallLayout(item: KUiLiveblogHeader, viewHolder: LiveblogHeaderViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class LiveblogHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), PluginClick {

        override var rippleApplied: Boolean = false

        fun bindView(item: KUiLiveblogHeader) {
            itemView.findViewById<TextView>(R.id.k_row_liveblog_header_title).text = item.title

            // The date row is hidden for null, empty or whitespace-only dates; for example, " "
            // gives GONE and "12:30" gives VISIBLE.
            itemView.findViewById<TextView>(R.id.k_row_liveblog_header_date).visibility = if (item.date.isNullOrBlank()) {
                View.GONE
            } else View.VISIBLE
            // The text is set even when the row is hidden, so a recycled row never keeps the
            // previous item's date.
            itemView.findViewById<TextView>(R.id.k_row_liveblog_header_date).text = item.date
        }

    }
}
