/*
 * Groups image width, aspect ratio and padding, and any of the three may be null.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

import com.tickaroo.kickerlib.uiv6.core.model.screen.Padding

data class KUiImageOptions(
        val imgWidth: Float?,
        val imgRatio: Float?,
        val imgPadding: Padding?)
