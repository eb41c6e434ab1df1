/*
 * A SubscriptSpan whose overrides replace the superclass shift with a smaller one. The same shift
 * is applied when drawing and when measuring.
 */
package com.tickaroo.kickerlib.uiv6.views.utils

import android.text.TextPaint
import android.text.style.SubscriptSpan

/**
 * This span shifts the baseline by a ninth of the text ascent.
 */
class IconPaddingSpan : SubscriptSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        // ascent() is negative, so this increases baselineShift: ascent -36 adds 4.
        textPaint.baselineShift -= (textPaint.ascent() / 9).toInt()
    }

    /**
     * Measuring uses the same shift as drawing, so the measured line matches what is drawn.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.baselineShift -= (textPaint.ascent() / 9).toInt()
    }
}
