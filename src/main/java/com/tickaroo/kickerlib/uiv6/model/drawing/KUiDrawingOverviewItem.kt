/*
 * Describes one team entry of the drawing overview, including whether that team has been drawn,
 * and defines when two such entries count as showing the same content.
 */
package com.tickaroo.kickerlib.uiv6.model.drawing

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

data class KUiDrawingOverviewItem(
    val teamName: String?,
    val teamId: String?,
    val seasonId: String,
    val isTeamDrawn: Boolean = false,
    override val spanSizeInSmallLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX
) : IUiScreenItem, IUiScreenItemGrid {

    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        // Span size is left out of the check, so two entries that differ only in
        // spanSizeInSmallLayout still count as the same content.
        return otherItem is KUiDrawingOverviewItem &&
            otherItem.teamName.toString() == teamName.toString() &&
            otherItem.teamId == teamId &&
            otherItem.seasonId == seasonId &&
            otherItem.isTeamDrawn == isTeamDrawn
    }
}
