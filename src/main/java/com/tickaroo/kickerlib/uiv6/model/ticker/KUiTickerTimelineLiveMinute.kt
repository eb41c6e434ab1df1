package com.tickaroo.kickerlib.uiv6.model.ticker

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * The running minute at the top of the ticker timeline.
 */
data class KUiTickerTimelineLiveMinute(val minute: String?) : IUiScreenItem
