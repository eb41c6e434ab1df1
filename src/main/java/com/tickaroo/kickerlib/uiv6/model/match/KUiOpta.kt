/*
 * Screen item that pairs home and guest values, each with a layout weight, display text, optional
 * color, typeface and alpha, plus shared sizes.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiOpta(
    val title: String?,
    /*
    This float value is used for layout weight, while
    #homeFormatted is used for display.
     */
    val homeWeight: Float,
    val guestWeight: Float,
    val homeFormatted: String,
    val guestFormatted: String,
    val homeColorInt: Int?,
    val guestColorInt: Int?,
    val backgroundHeight: Int,
    val height: Int,
    val containerHeight: Int,
    val textSize: Float,
    val homeTypeFace: Int,
    val guestTypeFace: Int,
    val homeAlpha: Float,
    val guestAlpha: Float,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) :
    IUiScreenItem {
    /**
     * Declared in the class body, so equals, hashCode, toString and copy ignore it, and a copy
     * starts again at false.
     */
    var animated = false
}
