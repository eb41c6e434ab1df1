/*
 * View that defers a horizontal scale until its next draw. setDrawScale stores the pending scale
 * and pivots on the right edge when isLeft is set, or on the left edge otherwise. onDraw then
 * applies the scale, and setting scaleX back to 1 clears it.
 */
package com.tickaroo.kickerlib.uiv6.views.scale

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class ScaleAnimatingView : View {

    /**
     * -1 marks that no scale is pending.
     */
    private var drawScale = -1f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setDrawScale(scale: Float, isLeft: Boolean) {
        this.drawScale = scale
        pivotX = if (isLeft) {
            width.toFloat()
        } else {
            0f
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (drawScale == -1f) {
            super.onDraw(canvas)
        } else {
            scaleX = drawScale
            // Now call the superclass's onDraw() to draw the view with our transformation applied
            super.onDraw(canvas)
        }
    }

    override fun setScaleX(scaleX: Float) {
        super.setScaleX(scaleX)
        if (scaleX == 1f) {
            drawScale = -1f
        }
    }

    fun getRightWithoutMargin(): Float {
        // Right 300 with marginEnd 16 gives 284; without margin layout params the margin counts as
        // 0.
        return right.toFloat() - ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd?.toFloat() ?: 0f)
    }
}
