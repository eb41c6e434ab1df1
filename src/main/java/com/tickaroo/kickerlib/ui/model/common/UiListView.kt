package com.tickaroo.kickerlib.ui.model.common

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * A model for a list representation.
 */
data class UiListView(
        val items: List<IUiScreenItem>,
        val useSpacing: Boolean = true,
        val marginBottom: Int = 0,
        val useSpacingInSmallLayout: Boolean = true,
        val overrideWidth: Int = -1
) : IUiScreenItem
