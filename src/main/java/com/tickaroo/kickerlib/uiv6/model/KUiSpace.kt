/*
 * Describes a vertical spacer item for a screen list, with its height and background picked by a
 * SpaceStyle entry. Unless passed explicitly, itemStyle follows the chosen style, and both span
 * sizes take the grid maximum, so the spacer fills the full row in small and big layouts. The
 * divider is off by default.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

data class KUiSpace(
    val style: SpaceStyle = SpaceStyle.TRANSPARENT_SMALL,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = style.itemStyle,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val spanSizeInSmallLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX,
    override val spanSizeInBigLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX
) : IUiScreenItem, IUiScreenItemGrid {

    /**
     * height and backgroundColor hold Android resource ids (dimen and color), not pixel or ARGB
     * values, so they must be resolved through resources before use.
     */
    enum class SpaceStyle(
        val height: Int,
        val backgroundColor: Int,
        val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTop
    ) {
        /**
         * The five entries from here down keep the default StyleNoPaddingTop; only the last three
         * set their own item style.
         */
        NONE(R.dimen.k_margin_vertical_common_none, R.color.transparent),
        TRANSPARENT(R.dimen.k_margin_vertical_common, R.color.transparent),
        TRANSPARENT_SMALL(R.dimen.k_margin_vertical_common_small, R.color.transparent),
        BACKGROUND(R.dimen.k_margin_vertical_common, R.color.k_divider),
        BACKGROUND_SMALL(R.dimen.k_margin_vertical_common_small, R.color.k_divider),

        DIVIDER_BIG_EDGE_TO_EDGE(
            R.dimen.k_height_screen_item_divider_big,
            R.color.transparent,
            IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopStartEndNoBackground
        ),

        MATCH_INFO_BOTTOM(
            R.dimen.k_margin_screen_item_vertical,
            R.color.transparent,
            IUiScreenItem.ScreenItemStyle.StyleNoPadding
        ),
        PUSHES_BOTTOM(
            R.dimen.k_margin_screen_item_vertical_double,
            R.color.transparent,
            IUiScreenItem.ScreenItemStyle.StyleNoPadding
        )
    }
}
