/*
 * Models a quote block as a screen item that can also sit in a grid, with a content check that
 * walks each shown field to decide whether two quote items differ.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

data class KUiKickerQuote(
    val title: String,
    val quote: CharSequence,
    val author: String?,
    val authorSubtitle: String?,
    val image: String?,
    val imageCredit: CharSequence?,
    val linkUrl: String?,
    val linkTitle: String?,
    val background: String,
    val backgroundRatio: Double,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerBigEdgeToEdge,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopStartEnd,
) : IUiScreenItem, IUiScreenItemGrid {
    /**
     * The CharSequence fields are compared through toString, so two quotes with equal text but
     * different styling spans count as equal; dividerStyle and itemStyle are left out of the
     * comparison.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean =
        otherItem is KUiKickerQuote &&
            otherItem.title == title &&
            otherItem.quote.toString() == quote.toString() &&
            otherItem.author == author &&
            otherItem.authorSubtitle == authorSubtitle &&
            otherItem.image == image &&
            otherItem.imageCredit?.toString() == imageCredit?.toString() &&
            otherItem.linkUrl == linkUrl &&
            otherItem.linkTitle == linkTitle &&
            otherItem.background == background &&
            otherItem.backgroundRatio == backgroundRatio
}
