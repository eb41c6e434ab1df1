/*
 * Ranking overview entry with an icon, a title, an enabled flag, a navigation ref and grid
 * coordinates, which default to 0.
 */
package com.tickaroo.kickerlib.uiv6.model.ranking

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiRankingOverviewItem(
    val icon: CharSequence?,
    val title: String,
    val enabled: Boolean,
    val ref: IRef?,
    val coordinateHorizontal: Int? = 0,
    val coordinateVertical: Int? = 0
) : IUiScreenItem {
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        if (otherItem is KUiRankingOverviewItem)
            // Icons are compared by their toString() text and refs only by runtime class. The
            // coordinates are not compared, so the same entry at a different grid position still
            // counts as unchanged.
            return otherItem.icon?.toString() == icon?.toString()
                && otherItem.title == title
                && otherItem.enabled == enabled
                && otherItem.ref?.javaClass == ref?.javaClass
        else return false
    }

}
