/*
 * Immutable ticker item combining optional text, a styled minute label and an image described by
 * its URL, ratio and reference.
 */
package com.tickaroo.kickerlib.ui.model.match

import android.text.SpannableString
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.model.ticker.IUiTickerItem

data class UiTickerTextImage(
    override val id: String,
    val text: String?,
    val minute: SpannableString?,
    val imageUrl: String?,
    val imageRatio: Double,
    val imageRef: IRef?,
    val showFullWidth: Boolean = false,
    val textSizeDimen: Int
) : IUiTickerItem
