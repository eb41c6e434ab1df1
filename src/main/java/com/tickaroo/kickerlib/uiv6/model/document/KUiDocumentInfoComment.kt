/*
 * Holds one comment's data as a screen item: the author name and id, an optional title, the text
 * and a date that arrives already formatted as a string.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemStyle

/**
 * dividerStyle has no default, so every caller must pick one, while itemStyle falls back to the
 * card style.
 */
data class KUiDocumentInfoComment(
        val username: String,
        val userId: Long,
        val title: String?,
        val text: String,
        val date: String,
        override val dividerStyle: ScreenItemDividerStyle,
        override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleCard
) : IUiScreenItem
