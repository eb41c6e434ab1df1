/*
 * Holds the data for one column cell of a league standing row: a short text with its width, plus
 * an optional longer text and its width. All other properties are optional and defaulted.
 * valueForWidth picks between the two texts for a given available width.
 */
package com.tickaroo.kickerlib.ui.model.league.standing

import android.view.Gravity

/**
 * Example: with widthLong 120, valueForWidth(100) gives value and valueForWidth(120) gives
 * valueLong. A null or empty valueLong always falls back to value. Gravity defaults to
 * Gravity.END, and viewId defaults to -1.
 */
data class UiColumn(
    val value: CharSequence,
    val width: Int,
    val viewId: Int = -1,
    val valueLong: CharSequence? = null,
    val widthLong: Int = 0,
    val insertAtPosition: Int? = null,
    val gravity: Int = Gravity.END,
    val drawableRes: Int? = null,
    val isIcon: Boolean = false,
    val isBold: Boolean = false,
    val textColor: Int? = null,
    val isTruncatable: Boolean = false,
    val isRequired: Boolean = true,
    val useTeamLogoId: Boolean = false,
    val groupId: Int? = null,
    val secondaryIconId: String? = null,
    val secondaryViewId: Int? = null,
    val multiLineEnabled: Boolean = false,
    val relatedIds: List<Int>? = null,
    val isExpandable: Boolean = true,
    val iconWidth: Int? = null,
    val iconHeight: Int? = null,
    val grayFilterSaturation: Float? = null,
    val iconName: String? = null,
    val secondaryIconPlaceholderRes: Int? = null,
    val isPulsating: Boolean = false,
    val mergeWithViewId: Int? = null,
    val canBeMerged: Boolean = false,
    val directionIcon: CharSequence? = null
) {
    // Uses the long text only when it is set and fits into the available width.
    fun valueForWidth(width: Int) = valueLong.takeIf { !it.isNullOrEmpty() && widthLong <= width } ?: value
}
