/*
 * Holds a row of ranking overview items, drawn edge to edge unless another style is passed in, and
 * decides whether its content changed by comparing the items one pair at a time.
 */
package com.tickaroo.kickerlib.uiv6.model.ranking

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiRankingOverviewField(
    val items: List<KUiRankingOverviewItem>,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleEdgeToEdge
) : IUiScreenItem {
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        if (otherItem is KUiRankingOverviewField) {
            // Only this list's indices are visited. A missing or differing item at the same index
            // in the other list returns false, so two items compared against three whose first two
            // match still yields true.
            items.forEachIndexed { index, kUiRankingOverviewItem ->
                if (otherItem.items.getOrNull(index)?.areContentsTheSame(kUiRankingOverviewItem) != true) return false
            }
            return true
        }
        else return false

    }


}
