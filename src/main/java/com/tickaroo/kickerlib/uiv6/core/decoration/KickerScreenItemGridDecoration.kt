/*
 * Adapts the shared screen-item decoration to a GridLayoutManager. It styles and judges dividers
 * by the item that starts a row, found by subtracting the view's span index from its adapter
 * position, and it uses each item's grid style. A divider above a row depends on the item before
 * that row start. It is dropped after a divider item unless the row's item forces one, and after a
 * banner in SUCCESS state. Non-grid managers and rows with no previous item get no divider.
 */
package com.tickaroo.kickerlib.uiv6.core.decoration

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiBannerItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemDivider

class KickerScreenItemGridDecoration(context: Context, ignoreFirstItemPaddingTop: Boolean, inverseAllDividerDrawing: Boolean, inverseOnlyThinDividerDrawing: Boolean, useMarginScaleFactor: Boolean) :
        KickerScreenItemDecoration.AbsScreenItemDecoration(context, ignoreFirstItemPaddingTop, inverseAllDividerDrawing, inverseOnlyThinDividerDrawing, useMarginScaleFactor) {


    override fun isForLayoutManager(layoutManager: RecyclerView.LayoutManager?) : Boolean {

        return layoutManager is GridLayoutManager
    }

    /**
     * Maps any cell to the item that starts its row. For example, position 7 at spanIndex 2
     * resolves to item 5. Missing grid params count as span 0, and an index outside the list
     * yields null instead of throwing.
     */
    override fun getScreenItemForStylingAtPosition(position: Int, layoutManager: RecyclerView.LayoutManager?, items: List<IUiScreenItem>?, view: View) : IUiScreenItem? {
        if (layoutManager != null && layoutManager is GridLayoutManager) {
            val params = view.layoutParams as? GridLayoutManager.LayoutParams
            return items?.getOrNull(position - (params?.spanIndex ?: 0))
        }

        return null
    }

    override fun getScreenItemStyle(item: IUiScreenItem) : IUiScreenItem.ScreenItemStyle {
        return item.itemStyle.gridStyle
    }


    override fun screenItemShouldDrawDivider(layoutManager: RecyclerView.LayoutManager?, view: View, position: Int, items: List<IUiScreenItem>?) : Boolean {
        if (layoutManager != null && layoutManager is GridLayoutManager) {
            val params = view.layoutParams as? GridLayoutManager.LayoutParams
            // Only check the first item, all others in the row have to follow the same drawing rules
            val c = if (params == null || params.spanIndex != 0) position - (params?.spanIndex ?: 0) else position
            val item =  items?.get(c)
            val prev = getPreviousItemWithoutNotVisibleOnes(c, items)
            if (prev != null) {
                // A forceDivider flag on the row's item overrides the rule that a divider item
                // already separates the rows, so no second divider is drawn after it.
                if ((item == null || item.dividerStyle == null || !item.dividerStyle!!.forceDivider)  && prev is IUiScreenItemDivider) {
                    return false
                }

                // Only a banner that loaded successfully suppresses the divider; banners in any
                // other state still get one below them.
                if (prev is IUiBannerItem && prev.state == IUiBannerItem.BannerState.SUCCESS) {
                    return false
                }
                return true
            }
        }

        // Reached for a non-grid manager or when no previous item exists, such as the first row.
        return false
    }


}
