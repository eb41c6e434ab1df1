/*
 * Immutable screen item holding home, draw and guest odds as nullable strings, a partner icon with
 * its width, show and click actions, and refs for each odd and the background.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiMatchOdd(
    val home: String?,
    val guest: String?,
    val draw: String?,
    val partnerIcon: Int,
    val partnerIconWidthInDp: Int = 30,
    val showAction: IAction?,
    val clickAction: IAction?,
    val homeRef: IRef?,
    val guestRef: IRef?,
    val drawRef: IRef?,
    val bgRef: IRef?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTop
) : IUiScreenItem
