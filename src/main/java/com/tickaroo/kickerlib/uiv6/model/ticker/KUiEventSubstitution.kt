/*
 * Immutable model of a substitution in a ticker event, pairing two players' names, image URLs and
 * refs in one IUiScreenItem.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.match.KUiOptaStats

/**
 * Unlike KUiEventPlayer, every field except the two style properties has no default and must be
 * passed, even when it is null; the styles default to no divider and edge-to-edge.
 */
data class KUiEventSubstitution(
    val firstPlayerName:  CharSequence?,
    val secondPlayerName: CharSequence?,
    val firstPlayerImageUrl :String? ,
    val secondPlayerImageUrl: String? ,
    val optaStats: KUiOptaStats?,
    val firstPlayerRef: IRef?,
    val secondPlayerRef: IRef?,
    val teamColor: Int?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleEdgeToEdge
): IUiScreenItem
