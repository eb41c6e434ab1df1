/*
 * Groups a nullable color string with a required text size and alignment value.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

data class KUiTextOptions(
        val textColor: String?,
        val textSize: Float,
        val textAlignment: Int)
