/*
 * Models a penalty shootout header row as a score text plus one list of shot markers per side, and
 * tells a list differ whether a new row shows the same content. The comparison checks both list
 * sizes before walking them by index, and because && stops at the first false, the indexed reads
 * never run past either list.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemDividerStyle.DividerNone

/**
 * dividerStyle defaults to DividerNone. Shots are compared position by position, so home shots
 * [HIT, MISS] and [MISS, HIT] count as different content even though both hold one hit.
 */
data class UiTickerHeaderPenaltyRow(
    val score: String,
    val homePenaltyShots: List<UiTickerHeaderPenaltyShot>,
    val guestPenaltyShots: List<UiTickerHeaderPenaltyShot>,
    override val dividerStyle: ScreenItemDividerStyle = DividerNone
) : IUiScreenItem {

    // Same score and no shot changed at its position on either side
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean =
        otherItem is UiTickerHeaderPenaltyRow &&
                otherItem.score == score &&
                otherItem.homePenaltyShots.size == homePenaltyShots.size &&
                otherItem.guestPenaltyShots.size == guestPenaltyShots.size &&
                otherItem.homePenaltyShots.mapIndexed { index, uiTickerHeaderPenaltyShot -> homePenaltyShots[index] != uiTickerHeaderPenaltyShot }
                    .none { isDifferent -> isDifferent } &&
                otherItem.guestPenaltyShots.mapIndexed { index, uiTickerHeaderPenaltyShot -> guestPenaltyShots[index] != uiTickerHeaderPenaltyShot }
                    .none { isDifferent -> isDifferent }
}
