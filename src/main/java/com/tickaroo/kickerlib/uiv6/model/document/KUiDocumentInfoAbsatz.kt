package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * A single paragraph of text inside an article.
 * @param text The text which is displayed as this paragraph.
 */
data class KUiDocumentInfoAbsatz(
	val text: CharSequence,
	override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
): IUiScreenItem
