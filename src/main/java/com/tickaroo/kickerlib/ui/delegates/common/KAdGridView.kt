/*
 * Shows a KUiGridView as a nested RecyclerView whose children are drawn by a
 * KickerDelegationAdapter built on the shared ScreenItemDelegatesManager. Settings move in two
 * steps: isForViewType copies them from the matched item into private fields, and
 * onCreateViewHolder reads those fields to pick the layout manager, the spacing decoration and an
 * optional divider. A new grid therefore takes the settings of whichever KUiGridView was matched
 * last, and a recycled holder keeps the setup it was created with. Binding only swaps the child
 * items and the bottom margin.
 */
package com.tickaroo.kickerlib.ui.delegates.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.common.utils.GridSpacingEvenlyDecoration
import com.tickaroo.kickerlib.ui.utils.GridSpacingDecoration
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.adapter.ScreenItemDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.decoration.KickerScreenItemDecoration
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.common.KUiGridView

import org.jetbrains.anko.dimen

/**
 * Generic AdapterDelegate for horizontal and vertical GridViews
 */
class KAdGridView(
    val delegatesManager: ScreenItemDelegatesManager,
    adConfig: AdConfig? = null
) : AdListItemAdapterDelegate<KUiGridView, KAdGridView.GridViewViewHolder>(adConfig) {

    /**
     * These fields are written by isForViewType and read by onCreateViewHolder. The initial values
     * matter only if a holder is created before any KUiGridView has been matched.
     */
    private var useSpacing = true
    private var landscapeColumns = 2
    private var portraitColumns = 1
    private var useSpacingInSmallLayout = true
    private var useSpacingVertical = true
    private var orientation = RecyclerView.VERTICAL
    private var useEventSpacing = false
    private var useDividerDecoration = false

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {
        // Matching has side effects: every positive check overwrites all eight fields. The order
        // of calls between isForViewType and onCreateViewHolder therefore decides which item's
        // settings a new grid gets.
        return if (item is KUiGridView) {
            useSpacing = item.useSpacing
            landscapeColumns = item.landscapeColumns
            portraitColumns = item.portraitColumns
            useSpacingInSmallLayout = item.useSpacingInSmallLayout
            useSpacingVertical = item.useSpacingVertical
            orientation = if (item.orientation == KUiGridView.GridViewOrientation.VERTICAL) {
                RecyclerView.VERTICAL
            } else {
                RecyclerView.HORIZONTAL
            }
            useEventSpacing = item.useEvenSpacing
            useDividerDecoration = item.useDividerDecoration
            true
        } else {
            false
        }
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_gridview
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): GridViewViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        with(view as RecyclerView) {
            setHasFixedSize(true)
            // The column count depends on the layout size. With landscapeColumns 2 and
            // portraitColumns 1, a big layout gets a two-span GridLayoutManager, while a small one
            // gets a LinearLayoutManager.
            val columns = if (isBigLayout()) landscapeColumns else portraitColumns
            adapter = KickerDelegationAdapter(delegatesManager = delegatesManager)
            layoutManager = if (columns > 1) {
                GridLayoutManager(context, columns, orientation, false)
            } else {
                LinearLayoutManager(context, orientation, false)
            }
            isNestedScrollingEnabled = false

            // Horizontal spacing is chosen by layout size and by the flag for that size. When the
            // flag is off, the common_no_margin dimension is used rather than a literal 0.
            val horizontalSpacing = if (isBigLayout()) {
                if (useSpacing) {
                    context.dimen(R.dimen.commen_item_padding_grid_vertical)
                } else {
                    context.dimen(R.dimen.common_no_margin)
                }
            } else {
                if (useSpacingInSmallLayout) {
                    context.dimen(R.dimen.commen_item_padding_grid_horizontal)
                } else {
                    context.dimen(R.dimen.common_no_margin)
                }
            }
            // Vertical spacing ignores the layout size and is simply 0 when disabled.
            val verticalSpacing = if (useSpacingVertical) {
                context.dimen(R.dimen.commen_item_padding_grid_vertical)
            } else {
                0
            }

            // Exactly one spacing decoration is added, and it gets the same column count as the
            // layout manager.
            addItemDecoration(
                if (useEventSpacing) {
                    GridSpacingEvenlyDecoration(horizontalSpacing, verticalSpacing, columns)
                } else {
                    GridSpacingDecoration(horizontalSpacing, verticalSpacing, columns)
                }
            )

            // The divider is added on top of the spacing decoration, not in place of it.
            if (useDividerDecoration) {
                addItemDecoration(KickerScreenItemDecoration(context = context))
            }

            // The grid's width is set to viewWidth, and the same value is stored under the
            // k_full_view_width tag.
            layoutParams.width = viewWidth
            setTag(R.id.k_full_view_width, viewWidth)
        }
        return GridViewViewHolder(view)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiGridView,
        viewHolder: GridViewViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    class GridViewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(item: KUiGridView) {
            with(itemView as RecyclerView) {
                // The cast depends on the KickerDelegationAdapter that onCreateViewHolder
                // installed still being set.
                val kickerScreenItemDelegationAdapter = adapter as KickerDelegationAdapter
                // The list is copied before it is handed over. notifyDataSetChanged then redraws
                // every child, since no diff is computed.
                kickerScreenItemDelegationAdapter.setItems(item.gridViewItems.toMutableList())
                kickerScreenItemDelegationAdapter.notifyDataSetChanged()
                (itemView as RecyclerView).run {
                    (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = item.marginBottom
                }
            }
        }
    }
}
