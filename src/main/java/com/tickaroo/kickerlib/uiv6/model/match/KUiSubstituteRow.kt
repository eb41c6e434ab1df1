package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Shows home and guest substitutions side by side, either may be null; defaults drop vertical
 * padding and draw a thin divider.
 */
data class KUiSubstituteRow constructor(
        /**
         * Substitute item for the home team
         */
        val home: KUiSubstitute?,

        /**
         * Substitute item for the guest team
         */
        val guest: KUiSubstitute?,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopBottom,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin
) : IUiScreenItem
