/*
 * Draws a coloured box behind each line's text. As a LeadingMarginSpan, it indents every line,
 * first or not, by insetHorizontal, so the text sits inside the box's padding.
 */
package com.tickaroo.kickerlib.uiv6.views.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import android.text.style.LineBackgroundSpan
import kotlin.math.roundToInt

class SpecialBackgroundSpan(var backgroundColor: Int, var insetHorizontal: Int = 0) : LineBackgroundSpan, LeadingMarginSpan {

    override fun drawBackground(c: Canvas, p: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, lnum: Int) {
        val width = p.measureText(text, start, end).roundToInt()

        val paintColor = p.color
        p.color = backgroundColor
        // The box runs from one text size above the baseline to 0.3 text sizes below it, and is
        // widened by two insets. For example, textSize 40 and baseline 100 give y from 60 to 112.
        c.drawRect(
                left.toFloat(),
                (baseline - p.textSize),
                (left + width + insetHorizontal * 2f),
                (baseline + p.textSize * 0.3f),
                p)
        p.color = paintColor
    }

    override fun getLeadingMargin(first: Boolean): Int {
        return insetHorizontal
    }


    override fun drawLeadingMargin(c: Canvas?, p: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?) {
        // we dont need this, but its in the interface
    }
}
