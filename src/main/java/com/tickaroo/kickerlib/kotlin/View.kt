/*
 * Extension helpers for Android views that convert between dp, sp and pixels using the display
 * metrics, size a view to an aspect ratio, pick foreground or background for a ripple by API
 * level, toggle visibility, inflate layouts and apply a typeface to every TextView in a view tree.
 */
package com.tickaroo.kickerlib.kotlin

import android.content.Context
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Truncates toward zero: at density 2.625, dip(3) gives 7.875 and returns 7.
 */
fun View.dip(value: Int): Int = (value * context.resources.displayMetrics.density).toInt()
fun View.dip(value: Float): Int = (value * context.resources.displayMetrics.density).toInt()

fun View.dimen(resource: Int): Int = context.resources.getDimensionPixelSize(resource)

fun Int.spToPx(context: Context): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(),
            context.resources.displayMetrics).toInt()
}

fun <V : View> V.getFloatRes(resId: Int): Float {
    val value = TypedValue()
    resources.getValue(resId, value, true)
    return value.float
}

// A width of 0 or -1 means the full screen width.
fun View.setViewRatio(ratio: Double, w: Int = -1) {

    var width = w

    if (width == 0 || width == -1) {
        val display = (context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getSize(size)
        width = size.x
    }

    // Height is the width divided by the ratio and truncated when set, so a width of 1080 with
    // ratio 1.5 gives 720.
    val height = width / ratio

    layoutParams.width = width
    layoutParams.height = height.toInt()

    // The layout params are changed in place, so a layout pass is requested for the new size to
    // take effect.
    requestLayout()
}

fun View.getRippleDrawable(): Drawable {
    // From API 23 the ripple lives on the foreground, below that on the background.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        foreground
    } else {
        background
    }
}

fun View.setRippleDrawable(value: Drawable) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        foreground = value
    } else {
        background = value
    }
}

var View.invisible: Boolean
    get() = visibility == View.INVISIBLE
    set(value) {
        // Setting this to false makes the view visible, not gone.
        visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // Setting this to false uses GONE, so the view also gives up its layout space.
        visibility = if (value) View.VISIBLE else View.GONE
    }

@JvmName("setVisibleOf")
fun View.setVisible(visible: Boolean) {
    this.visible = visible
}

fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

/**
 * Rounds instead of truncating, so 3 at density 2.625 gives 8 where dip gives 7; a null context
 * gives 0.
 */
fun Int.toPx(context: Context?): Int = toFloat().toPx(context).roundToInt()

fun Float.toPx(context: Context?): Float = context?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics) } ?: 0f

fun Int.toDp(context: Context): Int = this.toFloat().toDp(context).toInt()

fun Float.toDp(context: Context): Float {
    val displayMetrics = context.resources.displayMetrics
    // Rounds up, so 100 px at density 2.625 is 38.1 and becomes 39.
    return ceil(this / displayMetrics.density)
}

fun Float.spToPx(context: Context): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this,
            context.resources.displayMetrics)
}

fun <V : ViewGroup> V.setTypeFaceOfAllTextViews(typeface: Typeface) {

    // Children are collected first; then each child ViewGroup is recursed into and each TextView
    // gets the typeface.
    val childViews = ArrayList<View>(childCount)

    for (i in 0 until childCount) {
        childViews.add(getChildAt(i))
    }

    for (view in childViews) {

        if (view is ViewGroup) {
            view.setTypeFaceOfAllTextViews(typeface)
        } else if (view is TextView) {
            view.typeface = typeface
        }
    }

}
