/*
 * Models a grid-capable image screen item with a URL, an optional ref, a width cap and an aspect
 * ratio.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

data class KUiImage(
        val imageUrl: String,
        val ref: IRef? = null,
        val maxWidth: Int? = null,
        val viewRatio: Double? = null,
        val highlight: Boolean = false,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDefault,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin
) : IUiScreenItem, IUiScreenItemGrid {

    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        // Refs match by runtime class only, so same URL and maxWidth with two refs of one class
        // counts as equal; viewRatio, highlight and styles are ignored.
        return otherItem is KUiImage && otherItem.imageUrl == imageUrl && ref?.javaClass == otherItem.ref?.javaClass && maxWidth == otherItem.maxWidth
    }
}
