/*
 * Decides whether a linear list draws a divider above an item by checking the item before it. The
 * rules match the grid decorations but use the adapter position directly, with no span adjustment.
 * A divider is skipped after a divider item unless this item forces one, skipped after a
 * successfully loaded banner, and skipped when there is no previous item.
 */
package com.tickaroo.kickerlib.uiv6.core.decoration

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiBannerItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemDivider

class KickerScreenItemLinearDecoration(context: Context, ignoreFirstItemPaddingTop: Boolean, inverseAllDividerDrawing: Boolean, inverseOnlyThinDividerDrawing: Boolean, useMarginScaleFactor: Boolean) :
        KickerScreenItemDecoration.AbsScreenItemDecoration(context, ignoreFirstItemPaddingTop, inverseAllDividerDrawing, inverseOnlyThinDividerDrawing, useMarginScaleFactor) {

    override fun screenItemShouldDrawDivider(layoutManager: RecyclerView.LayoutManager?, view: View, position: Int, items: List<IUiScreenItem>?) : Boolean {

        val item = items?.get(position)
        val prev = getPreviousItemWithoutNotVisibleOnes(position, items)
        if (prev != null) {
            // Without forceDivider on the current item, a preceding divider item is treated as the
            // separator already.
            if ((item == null || item.dividerStyle == null || !item.dividerStyle!!.forceDivider)  && prev is IUiScreenItemDivider) {
                return false
            }

            // A banner in SUCCESS state is followed by no divider; other banner states fall
            // through to true.
            if (prev is IUiBannerItem && prev.state == IUiBannerItem.BannerState.SUCCESS) {
                return false
            }
            return true
        }

        return false
    }

}
