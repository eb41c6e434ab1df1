/*
 * A screen grid item showing one match in a conference view, with grid spans chosen by the caller,
 * an edge-to-edge style and no divider by default.
 */
package com.tickaroo.kickerlib.uiv6.model.conference

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch

/**
 * Neither span size has a default, so every caller must pass both, and isGoal is false unless set.
 */
data class KUiConferenceMatchItem(
        val match: KUiMatch,
        val useToken: Boolean,
        val isGoal: Boolean = false,
        override val spanSizeInBigLayout: Int,
        override val spanSizeInSmallLayout: Int,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleEdgeToEdge
) : IUiScreenItem, IUiScreenItemGrid
