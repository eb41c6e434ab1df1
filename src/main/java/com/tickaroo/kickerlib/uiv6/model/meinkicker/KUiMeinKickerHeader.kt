/*
 * Header item for a screen list, carrying team or league ids, an optional icon and ref, and colour
 * and display flags. It implements both the screen-item and grid interfaces, defaulting to a full
 * grid span, no padding and a custom divider wrapping the big edge-to-edge style.
 */
package com.tickaroo.kickerlib.uiv6.model.meinkicker

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * Data-class equality compares ref instances, but areContentsTheSame compares only their classes.
 * So two headers can count as the same content yet be unequal objects when their refs differ in
 * value.
 */
data class KUiMeinKickerHeader(
    val title: String,
    val icon: String?,
    val teamId: String?,
    val leagueId: String?,
    val ref: IRef?,
    val showTeamName: Boolean = true,
    val isHome: Boolean = false,
    val backgroundColor: Int? = null,
    val textColor: Int? = null,

    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle =
        IUiScreenItem.ScreenItemDividerStyle.DividerCustom(
            IUiScreenItem.ScreenItemDividerStyle.DividerBigEdgeToEdge,
            null,
            null,
            null,
            true
        ),
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPadding,
    override val spanSizeInBigLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX
) : IUiScreenItem, IUiScreenItemGrid {

    // Refs are compared by type only; divider, item style and span size are ignored
    override fun areContentsTheSame(otherItem: IUiScreenItem) =
        otherItem is KUiMeinKickerHeader
            && title == otherItem.title
            && icon == otherItem.icon
            && teamId == otherItem.teamId
            && leagueId == otherItem.leagueId
            && ref?.javaClass == otherItem.ref?.javaClass
            && showTeamName == otherItem.showTeamName
            && isHome == otherItem.isHome
            && backgroundColor == otherItem.backgroundColor
            && textColor == otherItem.textColor
}
