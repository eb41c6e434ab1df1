package com.tickaroo.kickerlib.uiv6.model.dazn

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * By default the list has no top, start or end padding and no background, and a big edge-to-edge
 * divider is drawn above it.
 */
data class KUiDaznVideoList(
    val title: String?,
    val videoList: List<KUiDaznVideo>?,
    val ref: IRef?,
    val actions: List<IAction>?,
    val clickAction: IAction? = null,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopStartEndNoBackground,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerCustom(
        parentStyle = IUiScreenItem.ScreenItemDividerStyle.DividerBigEdgeToEdge
    ),
    override val spanSizeInBigLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX
) : IUiScreenItem, IUiScreenItemGrid {
    companion object {
        /**
         * The braces are part of the token, so any lookup in a url must use this exact text.
         */
        const val URL_REPLACE_SCHEME = "{timestamp}"
    }
}
