/*
 * Scales row views for wide screens. A text-size pass walks a view tree recursively down to each
 * TextView. scaleView multiplies a view's layout width and height by a factor, which is either
 * passed in or read from a dimen resource, and it acts only when ViewStyleHelper picks the big
 * layout.
 */
package com.tickaroo.kickerlib.uiv6.core.utils

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.common.R

fun <VH : RecyclerView.ViewHolder> VH.scaleTextSizeForAllTextViews(viewWidth: Int): VH {
    itemView.setTextSizeOfAllTextViews(viewWidth)
    return this
}

fun <V : View> V.setTextSizeOfAllTextViews(viewWidth: Int) {
    // A width of 0 means nothing has been measured yet, so the tree is left untouched.
    if (viewWidth == 0) {
        return
    }
    if (this is ViewGroup) {
        (0 until childCount)
            .map { getChildAt(it) }
            .forEach { it.setTextSizeOfAllTextViews(viewWidth) }
    } else if (this is TextView) {
        setTextSize(viewWidth)
    }
}

fun <V : View> V.scaleView(viewWidth: Int, scaleFactor: Float? = null) {
    if (ViewStyleHelper.getInstance().useBigLayout(viewWidth)) {

        val scaleFactorInner: Float
        if (scaleFactor != null) {
            scaleFactorInner = scaleFactor
        } else {
            val typedValue = TypedValue()
            val res = this.resources
            res.getValue(R.dimen.k_scaleFactor_view_scale_factor, typedValue, true)
            // The dimen is read as a raw float and is not converted to pixels.
            scaleFactorInner = typedValue.getFloat()
        }

        // Not measured yet: scale once the view has a size
        if (this.width <= 0 && height <= 0) {
            val sf = scaleFactorInner
            viewTreeObserver.addOnPreDrawListener (object: ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (width > 0 || height > 0) {
                        // Removing the listener first makes the scaling run once; if it stayed
                        // registered, each later frame would multiply the size again.
                        viewTreeObserver.removeOnPreDrawListener(this)
                        layoutParams.width = (width * sf).toInt()
                        layoutParams.height = (height * sf).toInt()
                        requestLayout()
                    }
                    // Returning true lets the pending draw go ahead.
                    return true
                }
            })
        } else {
            // Example: a 100x40 view with factor 1.5 becomes 150x60.
            layoutParams.width = (width * scaleFactorInner).toInt()
            layoutParams.height = (height * scaleFactorInner).toInt()
            requestLayout()
        }
    }
}
