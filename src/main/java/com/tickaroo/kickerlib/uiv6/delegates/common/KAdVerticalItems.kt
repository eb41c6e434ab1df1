/*
 * Shows a list of screen items as a vertical RecyclerView nested inside one row of the outer list.
 * The delegate holds a delegates manager and a recycled view pool, and it passes both to every
 * VerticalItemsViewHolder. Each holder builds its own KickerDelegationAdapter from that manager,
 * sets up the inner list once in init, and on bind gives the adapter the item's child list.
 * Because all holders share the pool, inner rows can be reused across different nested lists.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.adapter.ScreenItemDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.decoration.KickerScreenItemDecoration
import com.tickaroo.kickerlib.uiv6.core.layoutmanager.KickerLinearLayoutManager
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.common.KUiVerticalItems

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_vertical_items.view.*

class KAdVerticalItems(private val delegatesManager: ScreenItemDelegatesManager, private val recyclerViewPool: RecyclerView.RecycledViewPool, config: AdConfig? = null) : AdListItemAdapterDelegate<KUiVerticalItems, KAdVerticalItems.VerticalItemsViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiVerticalItems
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_vertical_items
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): VerticalItemsViewHolder {
        // viewWidth is read from the delegate when the holder is created and then stays fixed, so
        // the inner list is tagged with that width for the whole life of the holder.
        return VerticalItemsViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), recyclerViewPool, viewWidth, delegatesManager)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiVerticalItems, viewHolder: VerticalItemsViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class VerticalItemsViewHolder(override val containerView: View, private val recyclerViewPool: RecyclerView.RecycledViewPool, private val viewWidth: Int, delegatesManager: ScreenItemDelegatesManager) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Starts empty, so a first bind whose item has an empty list counts as equal and skips
         * setItems.
         */
        private var prevItems: List<IUiScreenItem> = emptyList()
        private val kickerDelegationAdapter: KickerDelegationAdapter = KickerDelegationAdapter(null, delegatesManager, false)

        init {
            with(containerView.k_vertical_items_recyclerview) {
                layoutManager = KickerLinearLayoutManager(context)
                addItemDecoration(KickerScreenItemDecoration(context, false, false, ViewStyleHelper.getInstance().isTabletLandscape))
                adapter = kickerDelegationAdapter
                setRecycledViewPool(recyclerViewPool)
                // Turning off nested scrolling keeps the inner list out of nested scroll dispatch
                // with the outer list.
                isNestedScrollingEnabled = false
                setTag(R.id.k_full_view_width, viewWidth)
            }
        }

        fun bindView(item: KUiVerticalItems) {
            // Only hand a new list to the adapter when the items actually changed
            if(item.items != prevItems) {
                // The check uses list equality, so a new list with the same elements is also
                // skipped. toMutableList gives the adapter its own copy, separate from item.items.
                kickerDelegationAdapter.setItems(item.items.toMutableList())
                prevItems = item.items
            }
        }

    }
}
