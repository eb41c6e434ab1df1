/*
 * Renders a UiListView as a vertical nested RecyclerView whose rows come from the injected
 * AdapterDelegatesManager. isForViewType claims the item and also copies its spacing and width
 * settings into this delegate's fields. onCreateViewHolder reads overrideWidth when it builds the
 * view, so the width tag follows the UiListView checked most recently. Each bind replaces the
 * inner items and sets the row's bottom margin.
 */
package com.tickaroo.kickerlib.ui.delegates.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.common.UiListView
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class AdListView(val delegatesManager: AdapterDelegatesManager<List<IUiScreenItem>>, adConfig: AdConfig? = null) : AdListItemAdapterDelegate<UiListView, AdListView.ListViewHolder>(adConfig) {
    var useSpacing = true
    var useSpacingInSmallLayout = true
    /**
     * -1 means no override; onCreateViewHolder then tags the view with viewWidth.
     */
    var overrideWidth = -1

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {
        return if (item is UiListView) {
            useSpacing = item.useSpacing
            useSpacingInSmallLayout = item.useSpacingInSmallLayout
            overrideWidth = item.overrideWidth
            true
        } else {
            false
        }
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_gridview
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutResId: Int
    ): ListViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(layoutResId, parent, false)
            .apply {
                // The inflated k_row_gridview root is itself the RecyclerView, and
                // ListViewHolder.bindView casts itemView back to it.
                with(this as RecyclerView) {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    adapter = ListDelegationAdapter(delegatesManager)
                    isNestedScrollingEnabled = false
                    // For example, an overrideWidth of 320 tags the view with 320, and 0 still
                    // counts as an override, while -1 falls back to viewWidth.
                    if (overrideWidth > -1) {
                        setTag(R.id.k_full_view_width, overrideWidth)
                    } else {
                        setTag(R.id.k_full_view_width, viewWidth)
                    }
                }
            }
            .let(::ListViewHolder)
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiListView,
        viewHolder: ListViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(item: UiListView) {
            // The whole inner list is redrawn on every bind, with no diffing.
            with((itemView as RecyclerView).adapter as ListDelegationAdapter<List<IUiScreenItem>>) {
                setItems(item.items)
                notifyDataSetChanged()
            }

            (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = item.marginBottom
        }

    }
}
