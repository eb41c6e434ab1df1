/*
 * Carries an optional headline and text of extra person details as a plain screen item, with no
 * divider and the default style.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiPersonAdditionalInfo(
    val headline: CharSequence?,
    val text: CharSequence?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDefault
) : IUiScreenItem
