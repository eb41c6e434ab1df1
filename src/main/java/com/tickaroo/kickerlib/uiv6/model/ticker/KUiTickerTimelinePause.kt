package com.tickaroo.kickerlib.uiv6.model.ticker

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * The halftime break in the ticker timeline; it carries no data.
 */
class KUiTickerTimelinePause : IUiScreenItem
