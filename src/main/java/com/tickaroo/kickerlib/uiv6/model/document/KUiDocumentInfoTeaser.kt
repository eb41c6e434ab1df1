/*
 * Screen item holding a single text string that shows no divider unless the caller passes another
 * divider style.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiDocumentInfoTeaser(
        val text: String,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem
