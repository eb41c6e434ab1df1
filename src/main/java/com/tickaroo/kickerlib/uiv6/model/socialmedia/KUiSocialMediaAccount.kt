/*
 * Carries the name, icon and navigation reference of a social media account as a screen item,
 * which by default is a card without a divider.
 */
package com.tickaroo.kickerlib.uiv6.model.socialmedia

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiSocialMediaAccount(
    val accountName: CharSequence?,
    val accountIcon: CharSequence?,
    val accountRef: IRef?,
    override val itemStyle: IUiScreenItem.ScreenItemStyle =
        IUiScreenItem.ScreenItemStyle.StyleCard,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle =
        IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem
