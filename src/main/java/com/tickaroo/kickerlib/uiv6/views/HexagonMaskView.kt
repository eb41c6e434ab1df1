/*
 * Draws its image clipped to a hexagon with pointed top and bottom, and outlines that hexagon with
 * a stroke. Each measure pass takes the spec sizes as the view size and rebuilds the shared path
 * from them. onDraw then uses that same path first as the clip and then as the border, so the path
 * only has its real shape after a measure.
 */
package com.tickaroo.kickerlib.uiv6.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

/**
 * An hexagonal mask
 *
 */
class HexagonMaskView 
@JvmOverloads 
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ImageView(context, attrs, defStyleAttr) {

    private val hexagonPath: Path

    private val borderPaint: Paint
    private var borderStrokeWidth: Float = 0.toFloat()

    init {

        hexagonPath = Path()
        borderPaint = Paint()
        borderPaint.color = -0x1
        borderPaint.strokeCap = Paint.Cap.ROUND
        borderPaint.strokeWidth = borderStrokeWidth
        borderPaint.style = Paint.Style.STROKE
        // Rounds the hexagon's corners with a radius of 4dp, truncated to whole pixels.
        borderPaint.pathEffect = CornerPathEffect((4 * context.getResources().getDisplayMetrics().density).toInt().toFloat())
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /** Sets the border color  */
    fun setBorderColor(color: Int) {
        this.borderPaint.color = color
        this.invalidate()
    }

    // Traces the hexagon clockwise from the bottom middle. The side corners sit at a quarter and
    // three quarters of the height, inset from the edges by 1.5dp (truncated) plus half the
    // stroke. For 100x120 px at density 2 with stroke 0, the corners are (50,120), (3,90), (3,30),
    // (50,0), (97,30) and (97,90).
    private fun calculatePath() {
        val halfMeasuredWidth = measuredWidth / 2f
        val fourthMeasuredHeight = measuredHeight / 4f

        val startX = halfMeasuredWidth
        val startY = measuredHeight - borderStrokeWidth / 2
        val middleLeftX = borderStrokeWidth / 2 + (1.5f * context.getResources().getDisplayMetrics().density).toInt()
        val middleLeftY = 3 * fourthMeasuredHeight
        val topLeftX = middleLeftX
        val topLeftY = fourthMeasuredHeight
        val topMiddleX = halfMeasuredWidth
        val topMiddleY = borderStrokeWidth / 2
        val topRightX = (measuredWidth - ((1.5f * context.getResources().getDisplayMetrics().density).toInt()) - borderStrokeWidth / 2)
        val topRightY = fourthMeasuredHeight
        val middleRightX = topRightX
        val middleRightY = middleLeftY

        hexagonPath.reset()
        hexagonPath.moveTo(startX, startY)
        hexagonPath.lineTo(middleLeftX, middleLeftY)
        hexagonPath.lineTo(topLeftX, topLeftY)
        hexagonPath.lineTo(topMiddleX, topMiddleY)
        hexagonPath.lineTo(topRightX, topRightY)
        hexagonPath.lineTo(middleRightX, middleRightY)
        hexagonPath.close()

        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        // Clears everything inside the hexagon before the image is drawn, so transparent image
        // pixels show nothing that was drawn there earlier.
        canvas.clipPath(hexagonPath)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        super.onDraw(canvas) // draw bitmap over mask
        // The border goes over the image along the hexagon (a hairline, as borderStrokeWidth is 0).
        canvas.drawPath(hexagonPath, borderPaint)
    }

    // Uses the spec sizes whatever their mode, replacing the size ImageView measured, so under
    // wrap_content the view takes the largest size allowed.
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)

        calculatePath()
    }

}
