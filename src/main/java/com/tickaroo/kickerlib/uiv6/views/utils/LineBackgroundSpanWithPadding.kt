/*
 * Draws a coloured rectangle behind each line of spanned text, sized to the text's measured width
 * rather than the full line, then shrunk by four insets.
 */
package com.tickaroo.kickerlib.uiv6.views.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan
import kotlin.math.roundToInt

class LineBackgroundSpanWithPadding(var backgroundColor: Int, var insetStart: Float = 0F, var insetTop: Float = 0F, var insetEnd: Float = 0F, var insetBottom: Float = 0F) : LineBackgroundSpan {

    override fun drawBackground(c: Canvas, p: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, lnum: Int) {
        // Only characters start..end are measured, so the box ends where the text ends, not at the
        // right edge.
        val width = p.measureText(text, start, end).roundToInt()

        val paintColor = p.color
        p.color = backgroundColor
        // For example, left 10, width 80 and insetStart and insetEnd both 4 give x from 14 to 86.
        c.drawRect(
            (left + insetStart),
            (top + insetTop),
            (left + width - insetEnd),
            (bottom - insetBottom),
            p
        )
        // The shared paint colour is restored so the text draws in its own colour.
        p.color = paintColor
    }
}
