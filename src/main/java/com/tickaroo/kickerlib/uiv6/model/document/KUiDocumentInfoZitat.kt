/*
 * Screen item pairing a required zitat string with a required quelle string. Its divider style
 * defaults to none.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiDocumentInfoZitat(
        val zitat: String,
        val quelle: String,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem
