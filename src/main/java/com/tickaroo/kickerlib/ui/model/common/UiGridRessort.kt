package com.tickaroo.kickerlib.ui.model.common

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiRessortItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * A model representing a grid of highlighted items (highlightItems) and a section of
 * marginal items (marginalItems) for a ressort.
 */
data class UiGridRessort(
        val highlightItems: List<IUiScreenItem>,
        val marginalItems: List<IUiScreenItem>,
        override val moduleId: Int,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin
) : IUiScreenItem, IUiRessortItem
