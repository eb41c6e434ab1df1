/*
 * Subclasses Canvas and overrides four draw calls so that they only append to public lists,
 * letting tests assert what a view drew and in which order. Every other Canvas call keeps its
 * inherited behaviour.
 */
package com.tickaroo.kickerlib.uiv6.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

/** Records what a view draws (texts, lines, arcs, path colours) instead of rendering it. */
class RecordingCanvas : Canvas() {
    val texts = mutableListOf<String>()
    val lines = mutableListOf<List<Float>>()
    val arcs = mutableListOf<Triple<Float, Float, Int>>()
    val pathColours = mutableListOf<Int>()

    override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += text }
    override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) { lines += listOf(startX, startY, stopX, stopY) }
    /**
     * Keeps the start angle, the sweep and the paint colour; the oval and useCenter are dropped.
     */
    override fun drawArc(oval: RectF, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) { arcs += Triple(startAngle, sweepAngle, paint.color) }
    override fun drawPath(path: Path, paint: Paint) { pathColours += paint.color }
}
