package com.tickaroo.kickerlib.uiv6.model.meinkicker

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch

/**
 * Ui Model für ein Spiel bei MeinKicker im Grid-Format.
 */
data class KUiMeinKickerMatchBig(val match: KUiMatch,
                                 override val spanSizeInBigLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX)
    : IUiScreenItem, IUiScreenItemGrid
