/*
 * Screen item carrying one title string. It defaults to the document-header item style and to no
 * divider, and callers may override either style.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiDocumentInfoTitle(
        val title: String,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDocumentHeader
) : IUiScreenItem
