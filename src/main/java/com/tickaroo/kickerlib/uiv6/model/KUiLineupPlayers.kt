/*
 * Screen item pairing two optional players, left and right, with divider style defaulting to
 * DividerNone.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiLineupPlayers(val playerLeft: KUiPlayer?, val playerRight: KUiPlayer?,
                       override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone)
    : IUiScreenItem
