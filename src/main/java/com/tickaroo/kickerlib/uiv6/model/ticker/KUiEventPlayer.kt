/*
 * Immutable model of one player shown in a ticker event, typed as an IUiScreenItem so screen lists
 * can render it among other items.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchResults
import com.tickaroo.kickerlib.uiv6.model.match.KUiOptaStats

/**
 * Only surName is required to be non-null; if left out, the divider defaults to none, the layout
 * to edge-to-edge, isGoal to false, and ref, match and teamColor to null.
 */
data class KUiEventPlayer(
    val firstName: CharSequence? ,
    val surName : CharSequence,
    val description: CharSequence? ,
    val optaStats: KUiOptaStats?,
    val imageUrl: String?,
    val ref: IRef? = null,
    val match: KUiMatchResults? = null,
    val isGoal: Boolean = false,
    val teamColor: Int? = null,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleEdgeToEdge
): IUiScreenItem
