/*
 * Replaces the paint's typeface with the given one for both drawing and measuring, so measured
 * width matches drawn text. Bold or italic from the previous typeface that the new one lacks is
 * simulated.
 */
package com.tickaroo.kickerlib.uiv6.views.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String, private val t: Typeface) : TypefaceSpan(family) {
    override fun updateDrawState(drawState: TextPaint) {
        apply(drawState)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    private fun apply(paint: Paint) {
        val oldStyle = paint.typeface?.style ?: 0
        // styles the old typeface had but the new one lacks are faked
        val fake = oldStyle and t.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = t
    }
}
