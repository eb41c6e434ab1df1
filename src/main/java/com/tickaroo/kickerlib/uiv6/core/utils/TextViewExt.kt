/*
 * Sets a TextView's text size and, when uniform auto-sizing is active, its auto-size range. Both
 * are scaled up by a resource scale factor when the view width counts as a big layout. The two
 * shorter overloads default to pixels and forward to the three-argument version.
 */
package com.tickaroo.kickerlib.uiv6.core.utils

import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.core.widget.TextViewCompat

import com.tickaroo.kickerlib.uiv6.common.R

import kotlin.math.max

fun TextView.setTextSizeDimen(viewWidth: Int, @DimenRes textSizeToSet: Int) =
    this.setTextSize(
        viewWidth = viewWidth,
        textSizeToSet = context.resources.getDimension(textSizeToSet),
        unit = TypedValue.COMPLEX_UNIT_PX
    )

fun TextView.setTextSize(viewWidth: Int, textSizeToSet: Float? = null) =
    this.setTextSize(
        viewWidth = viewWidth,
        textSizeToSet = textSizeToSet,
        unit = TypedValue.COMPLEX_UNIT_PX)

fun TextView.setTextSize(unit: Int, viewWidth: Int, textSizeToSet: Float? = null) {
    val scaleFactor =
            TypedValue().apply {
                resources.getValue(
                        R.dimen.k_scaleFactor_view_scale_factor,
                        this, true)
            }.float

    val originalTextSize =
            textSizeToSet ?: textSize

    val maxSize =
            max(
                    originalTextSize,
                    TextViewCompat.getAutoSizeMaxTextSize(this).toFloat()
            )

    val (max, min) =

            if (ViewStyleHelper.instance.useBigLayout(viewWidth)) {
                // Auto-size minimums below 1 are replaced with 1. Example: a max of 20 with a
                // scale of 1.2 gives a max of 24 and a min of 1.2.
                maxSize * scaleFactor to ((TextViewCompat.getAutoSizeMinTextSize(this).takeIf { it >= 1 }
                        ?: 1) * scaleFactor)
            } else {
                maxSize to ((TextViewCompat.getAutoSizeMinTextSize(this).takeIf { it >= 1 }
                        ?: 1).toFloat())
            }

    // This resolves to TextView's own setTextSize(unit, size), because members win over
    // extensions.
    setTextSize(unit, max)
    // Only views that already use uniform auto-sizing are reconfigured, and the step granularity
    // is kept at 1 or more.
    if (TextViewCompat.getAutoSizeTextType(this) == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                min.toInt(),
                max.toInt(),
                max(
                        TextViewCompat.getAutoSizeStepGranularity(this).takeIf { it >= 1 } ?: 1,
                        1
                ),
                unit)
    }
}
