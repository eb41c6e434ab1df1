/*
 * Renders a KUiBilanzTitle list item as a count and a name in a RecyclerView row. isForViewType
 * claims items by their type, and onCreateViewHolder inflates the layout from getLayoutResId,
 * passing the view and refHandler to BilanzTitleViewHolder. onBindViewHolderForSmallLayout
 * forwards each item to bindView. When a refHandler is present, binding also wires a click action
 * that hands the item's ref to it.
 */
package com.tickaroo.kickerlib.uiv6.delegates.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.balance.KUiBilanzTitle

class KAdBilanzTitle(
    adConfig: AdConfig? = null
) : AdListItemAdapterDelegate<KUiBilanzTitle, KAdBilanzTitle.BilanzTitleViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiBilanzTitle
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): BilanzTitleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        // The holder keeps the refHandler given here. If it is null, rows are bound with no click
        // action at all.
        return BilanzTitleViewHolder(view, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiBilanzTitle,
        viewHolder: BilanzTitleViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_view_balance_title
    }

    class BilanzTitleViewHolder(itemView: View, private val refHandler: IRefHandler?) : RecyclerView.ViewHolder(itemView), PluginClick {

        /**
         * PluginClick requires this flag, and it starts false for every newly created holder.
         */
        override var rippleApplied = false

        fun bindView(item: KUiBilanzTitle) {
            // The count is written with plain toString, so it appears as a bare number with no
            // formatting or label.
            itemView.findViewById<TextView>(R.id.k_view_balance_title_count).text = item.count.toString()
            itemView.findViewById<TextView>(R.id.k_view_balance_title_name).text = item.name

            refHandler?.let {
                // The title is only clickable when it carries a ref
                setClickActionOnView(itemView, isClickable = item.ref != null) { it.handleRef(item.ref!!) }
            }
        }
    }
}
