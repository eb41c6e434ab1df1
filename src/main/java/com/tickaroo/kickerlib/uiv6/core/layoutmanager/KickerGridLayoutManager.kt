/*
 * Sets a span size lookup that reads each row cell's width from the adapter's items. Items
 * implementing IUiScreenItemGrid take their big-layout or small-layout span size. ViewStyleHelper
 * picks between the two from the manager's current width. Any other item, or a null adapter, spans
 * the whole row.
 */
package com.tickaroo.kickerlib.uiv6.core.layoutmanager

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper

class KickerGridLayoutManager(context: Context, spanCount: Int, private val adapter: KickerDelegationAdapter?) : GridLayoutManager(context, spanCount) {

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            // Example: with spanCount 4, two grid items whose chosen size is 2 share a row, while
            // an item whose size equals SPAN_SIZE_MAX gets all 4 spans.
            override fun getSpanSize(position: Int): Int {
                val item = adapter?.getItems()?.get(position)

                if (item !is IUiScreenItemGrid) {
                    return spanCount
                }

                // -1 means the item has no own span size and fills the whole row
                return (if (ViewStyleHelper.getInstance().useBigLayout(width)) {
                    item.spanSizeInBigLayout
                } else {
                    item.spanSizeInSmallLayout
                }).takeIf { it != IUiScreenItemGrid.SPAN_SIZE_MAX } ?: spanCount
            }
        }
    }
}
