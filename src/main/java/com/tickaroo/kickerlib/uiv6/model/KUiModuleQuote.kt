/*
 * Describes a quote module with a title, HTML body, optional sized image, credit and author, drawn
 * by default with a big edge-to-edge divider. It checks field by field whether another item shows
 * the same content.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

data class KUiModuleQuote(
    val title: String,
    val html: CharSequence,
    val subtitle: String?,
    val image: String?,
    val credit: CharSequence?,
    val imageWidth: Int?,
    val imageHeight: Int?,
    val author: String?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerBigEdgeToEdge
) : IUiScreenItem, IUiScreenItemGrid {
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        if (otherItem is KUiModuleQuote) {
            // CharSequence equals need not compare characters, so html and credit are compared via
            // toString(); dividerStyle is not checked.
            return title == otherItem.title
                && html.toString() == otherItem.html.toString()
                && subtitle == otherItem.subtitle
                && image == otherItem.image
                && credit?.toString() == otherItem.credit?.toString()
                && imageWidth == otherItem.imageWidth
                && imageHeight == otherItem.imageHeight
                && author == otherItem.author
        }
        return false
    }
}
