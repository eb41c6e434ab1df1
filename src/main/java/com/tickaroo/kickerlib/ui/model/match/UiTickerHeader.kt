/*
 * Holds a ticker header's event list and optional complete result, and decides whether two headers
 * show identical content by comparing their events pairwise.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemDivider

/**
 * Describing the header for a ticker containing different events.
 *
 * @param dividerStyle [IUiScreenItem.ScreenItemDividerStyle.DividerNone] by default.
 */
data class UiTickerHeader(val events: List<UiTickerHeaderEvent>, val completeResult: Pair<String, Boolean>?, override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone) : IUiScreenItem, IUiScreenItemDivider {

    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        // Events are compared by index, so equal list sizes are checked first; a different count
        // or another item type ends at false.
        if (otherItem is UiTickerHeader && otherItem.events.size == this.events.size) {
            // goalsChanged is true only when every event pair matches; three events with one
            // differing score give false.
            val goalsChanged = otherItem.events
                    .mapIndexed { index, uiTickerHeaderEvent -> this.events[index].areContentsTheSame(uiTickerHeaderEvent) }
                    .all { it }
            // completeResult uses Pair equality, so null matches only null.
            if (goalsChanged && otherItem.completeResult == completeResult) {
                return true
            }
        }
        return false
    }
}
