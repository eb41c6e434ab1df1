/*
 * Renders a UiGridRessort row as two nested lists, highlight items and marginal items, in the two
 * RecyclerViews of row_grid_ressort. The outer adapter calls isForViewType to claim the row, then
 * onCreateViewHolder inflates the layout. The view holder wires both inner lists once, at
 * creation, and each later bind only swaps their item lists. Both inner adapters render through
 * the same delegatesManager and take holders from the shared pool passed in, so views of the same
 * type can be reused across grids.
 */
package com.tickaroo.kickerlib.ui.delegates.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.common.UiGridRessort
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.adapter.ScreenItemDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.decoration.KickerScreenItemDecoration
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class AdGridRessort(
    private val delegatesManager: ScreenItemDelegatesManager,
    private val sharedRecycledViewPool: RecyclerView.RecycledViewPool,
    adConfig: AdConfig? = null
) : AdListItemAdapterDelegate<UiGridRessort, AdGridRessort.GridRessortViewHolder>(adConfig) {

    /**
     * Claims any UiGridRessort; the list and position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiGridRessort
    }

    /**
     * The same layout is returned whatever the view width.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.row_grid_ressort
    }

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): GridRessortViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutResId, parent, false)
        return GridRessortViewHolder(view, delegatesManager, sharedRecycledViewPool)
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiGridRessort,
        viewHolder: GridRessortViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    class GridRessortViewHolder(itemView: View, delegatesManager: ScreenItemDelegatesManager, sharedRecycledViewPool: RecyclerView.RecycledViewPool) : RecyclerView.ViewHolder(itemView) {

        init {
            // This setup runs once per holder, so the adapters set here survive rebinding and
            // bindView can cast them back.
            with(itemView.findViewById<RecyclerView>(R.id.gridRessortHighlights)) {
                setHasFixedSize(true)
                adapter = KickerDelegationAdapter(delegatesManager = delegatesManager)
                layoutManager = LinearLayoutManager(this.context)
                addItemDecoration(KickerScreenItemDecoration(this.context))
                setRecycledViewPool(sharedRecycledViewPool)
                // Nested scrolling is off so the inner list does not scroll by itself and moves
                // with the outer list.
                isNestedScrollingEnabled = false
            }
            with(itemView.findViewById<RecyclerView>(R.id.gridRessortList)) {
                adapter = KickerDelegationAdapter(delegatesManager = delegatesManager)
                // Prefetches the first 10 rows when this nested list comes into view inside the
                // outer list.
                layoutManager = LinearLayoutManager(this.context).apply { initialPrefetchItemCount = 10 }
                addItemDecoration(KickerScreenItemDecoration(this.context))
                setRecycledViewPool(sharedRecycledViewPool)
                isNestedScrollingEnabled = false
            }
        }

        /**
         * toMutableList makes a new list each time, so each adapter holds its own copy rather than
         * the model's list.
         */
        fun bindView(item: UiGridRessort) {
            with(itemView.findViewById<RecyclerView>(R.id.gridRessortHighlights)) {
                (adapter as KickerDelegationAdapter).setItems(item.highlightItems.toMutableList())
            }
            with(itemView.findViewById<RecyclerView>(R.id.gridRessortList)) {
                (adapter as KickerDelegationAdapter).setItems(item.marginalItems.toMutableList())
            }
        }


    }

}
