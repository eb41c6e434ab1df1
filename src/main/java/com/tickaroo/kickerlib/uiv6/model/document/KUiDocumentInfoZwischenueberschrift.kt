/*
 * Screen item holding one text string that defaults to the no-padding-bottom item style and to no
 * divider. As a data class, its equality compares the text and both styles.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiDocumentInfoZwischenueberschrift(
        val text: String,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingBottom,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem
