/*
 * A LeadingMarginSpan2 that asks the layout to indent a fixed number of lines and draws nothing in
 * the margin.
 */
package com.tickaroo.kickerlib.uiv6.views.textview

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

/**
 * Lets text flow around an image at the start: the first [lines] lines are indented by [margin] px, the rest use
 * the full width.
 */
class TextFlowMarginSpan(private val lines: Int, private val margin: Int) : LeadingMarginSpan.LeadingMarginSpan2 {

    override fun getLeadingMargin(first: Boolean): Int = if (first) margin else 0

    override fun getLeadingMarginLineCount(): Int = lines

    /**
     * Draws nothing; the margin only reserves space.
     */
    override fun drawLeadingMargin(c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
                                   text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout) {
    }
}
