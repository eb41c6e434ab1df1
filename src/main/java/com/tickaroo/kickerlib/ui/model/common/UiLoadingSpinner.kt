package com.tickaroo.kickerlib.ui.model.common

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * A model to represent a default loading spinner in the screen.
 */
data class UiLoadingSpinner(override val spanSizeInBigLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX) : IUiScreenItem, IUiScreenItemGrid
