/*
 * An immutable list item for a large document teaser: its title, optional header and teaser, an
 * image URL or image variants per device type, and a navigation ref, with default grid span and
 * styles. A list differ uses its two comparison methods: areItemsTheSame matches items by title
 * and header text, and areContentsTheSame decides whether a matched item must be redrawn.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

data class KUiDocumentBig(
    val imageRatio: Double,
    val title: CharSequence,
    val header: CharSequence?,
    val teaser: String?,
    val imageUrl: String?,
    val ref: IRef,
    val isTopicDocument: Boolean = false,
    val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>?,
    override val spanSizeInBigLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX,
    override val itemStyle: IUiScreenItem.ScreenItemStyle
        = IUiScreenItem.ScreenItemStyle.StyleNoPadding,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle
        = IUiScreenItem.ScreenItemDividerStyle.DividerThin
) : IUiScreenItem, IUiScreenItemGrid {

    /**
     * Title and header are compared through toString(), so a styled CharSequence and a plain
     * String with the same text match. Two items that both have a null header match on title
     * alone.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem): Boolean {
        return otherItem is KUiDocumentBig &&
                otherItem.title.toString() == title.toString() &&
                otherItem.header?.toString() == header?.toString()
    }

    /**
     * The ref is compared only by its runtime class. Variants are checked only at the other item's
     * positions: if the other list is null the check passes, and entries beyond the other list's
     * length are never checked. For example, [a,b] against this [a,b,c] yields [false,false], any
     * is false, so the result is true.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {

        return otherItem is KUiDocumentBig &&
                otherItem.imageRatio == imageRatio &&
                otherItem.title.toString() == title.toString() &&
                otherItem.header?.toString() == header?.toString() &&
                otherItem.imageUrl == imageUrl &&
                otherItem.ref::class == ref::class &&
                otherItem.isTopicDocument == isTopicDocument &&
                // Contents differ if any image variant differs at the same position
                otherItem.imageVariants?.mapIndexed { i, v ->
                    imageVariants?.getOrNull(i) != v
                }?.any { z -> z } != true
    }
}
