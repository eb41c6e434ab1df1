/*
 * Models an optional liveblog head title as a screen item with no divider. By default it uses a
 * custom style built on StyleNoPaddingBottomStartEnd with a doubled vertical margin. Its diff
 * checks only ever match other KUiSectionLiveblog items.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * this is used when an optional head title is needed for example
 * in liveblog items
 */
data class KUiSectionLiveblog(val text: CharSequence,
                              val ref: IRef? = null,
                              override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
                              override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleCustom(IUiScreenItem.ScreenItemStyle.StyleNoPaddingBottomStartEnd, R.dimen.k_margin_screen_item_vertical_double)) : IUiScreenItem, IUiScreenItemGrid
{

    override fun areItemsTheSame(otherItem: IUiScreenItem): Boolean =
            otherItem is KUiSectionLiveblog && otherItem.text.toString() == text.toString()

    // Content is equal when the text strings, itemStyle and ref class all match. dividerStyle is
    // not compared.
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean =
            otherItem is KUiSectionLiveblog
            && otherItem.text.toString() == text.toString() && otherItem.itemStyle == itemStyle
            && otherItem.ref?.javaClass == ref?.javaClass

}
