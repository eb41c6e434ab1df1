/*
 * Screen item that holds two double-mediabox entries plus a grid span size, which defaults to the
 * maximum span in big layouts; the content check compares the span first, then each entry against
 * its counterpart.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

data class KUiDoubleMediabox(
    val doubleMediaboxItem1: IUiDoubleMediaboxItem,
    val doubleMediaboxItem2: IUiDoubleMediaboxItem,

    override val spanSizeInBigLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX
) : IUiScreenItem, IUiScreenItemGrid {

    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        // Any other item type counts as different content.
        return if (otherItem !is KUiDoubleMediabox) {
            false
        } else {
            otherItem.spanSizeInBigLayout == spanSizeInBigLayout &&
                doubleMediaboxItem1.areContentsTheSame(otherItem.doubleMediaboxItem1) &&
                doubleMediaboxItem2.areContentsTheSame(otherItem.doubleMediaboxItem2)
        }
    }
}
