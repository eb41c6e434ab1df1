/*
 * Immutable data item pairing a title with a text, with an optional reference and a thin divider
 * by default.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiTitleTextVertical(
    val title: CharSequence,
    val text: CharSequence,
    val ref: IRef? = null,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle =
        IUiScreenItem.ScreenItemDividerStyle.DividerThin
) : IUiScreenItem
