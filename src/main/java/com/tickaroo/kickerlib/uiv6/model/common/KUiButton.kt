/*
 * Describes one button entry in a screen item list. It holds the button's title, an optional
 * navigation ref and actions, a visual style taken from ButtonType, and its span widths in the
 * small and big grid layouts. It implements the item, divider and grid screen interfaces. Their
 * style, divider and span properties get defaults here.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemDivider
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.R

/**
 * By default the button is GREY, uses the default item style, has no divider, and takes one span
 * in both layouts.
 */
data class KUiButton(
    val title: CharSequence,
    val ref: IRef? = null,
    val actions: List<IAction>? = null,
    val type: ButtonType = ButtonType.GREY,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDefault,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val spanSizeInSmallLayout: Int = 1,
    override val spanSizeInBigLayout: Int = 1
) : IUiScreenItem, IUiScreenItemDivider, IUiScreenItemGrid {

    /**
     * Each constant bundles Android resource ids: an optional background color, a drawable for the
     * rounded shape, a text color, and whether the button is the small variant.
     */
    enum class ButtonType(
        val backgroundColorRes: Int?, val backgroundDrawableRes: Int,
        val textColorRes: Int, val small: Boolean
    ) {
        GREY(
            null,
            R.drawable.k_button_round_corners_grey,
            R.color.k_text,
            false
        ),
        GREY_SMALL(
            null,
            R.drawable.k_button_round_corners_grey,
            R.color.k_text,
            true
        ),
        RED(
            null,
            R.drawable.k_button_round_corners_red,
            R.color.text_white,
            false
        ),
        RED_SMALL(
            null,
            R.drawable.k_button_round_corners_red,
            R.color.text_white,
            true
        ),
        /**
         * MAGAZINE is the only type with a non-null backgroundColorRes.
         */
        MAGAZINE(
            R.color.k_background_screen_item,
            R.drawable.k_button_round_corners_red,
            R.color.text_white,
            true
        ),
        GREY_RED_STROKE(
            null,
            R.drawable.k_button_round_corners_grey_red_stroke,
            R.color.kicker_red_fix,
            false
        ),
        BLACK(
            null,
            R.drawable.k_button_round_corners_black,
            R.color.text_white,
            false
        ),
        /**
         * The CONFERENCE types reuse the grey drawable of GREY but use red text.
         */
        CONFERENCE(
            null,
            R.drawable.k_button_round_corners_grey,
            R.color.kicker_red,
            false
        ),
        CONFERENCE_SMALL(
            null,
            R.drawable.k_button_round_corners_grey,
            R.color.kicker_red,
            true
        ),
        TIPPSPIEL(
            null,
            R.drawable.tippapp_button_link,
            R.color.kicker_red,
            false
        )
    }
}
