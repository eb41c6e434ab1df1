/*
 * As a Kotlin object, the anti-aliased paint and the rect are created once on first access and
 * shared by every caller.
 */
package com.tickaroo.kickerlib.kotlin

import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint

/**
 * One paint and one rect shared by the text measurements, so measuring allocates nothing.
 */
object StringObjects {
    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    val textRect = Rect()
}
