/*
 * Holds a list of ranking overview items, drawn edge to edge by default, and compares its content
 * item by item.
 */
package com.tickaroo.kickerlib.uiv6.model.ranking

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiRankingOverviewList(
    val items: List<KUiRankingOverviewItem>,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleEdgeToEdge
) : IUiScreenItem {
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        if (otherItem is KUiRankingOverviewList) {
            // Each index here needs a matching item at the same index in the other list. Items
            // beyond this list's size are never checked, so an empty list matches any other list.
            items.forEachIndexed { index, kUiRankingOverviewItem ->
                if (otherItem.items.getOrNull(index)?.areContentsTheSame(kUiRankingOverviewItem) != true) return false
            }
            return true
        }
        else return false

    }


}
