// Stand-in for the in-house drawable library (com.tickaroo.drawable), which no registry serves:
// only the member the tree calls.
package com.tickaroo.drawable.ripple

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable

/**
 * A ripple in [rippleColor] (a resolved colour) over [backgroundDrawable], or else over [backgroundColor] when it is
 * not 0. Without a background the ripple is bounded by the view.
 */
fun getSelectableDrawable(rippleColor: Int, backgroundColor: Int = 0, backgroundDrawable: Drawable? = null): Drawable {
    val content = backgroundDrawable ?: if (backgroundColor != 0) ColorDrawable(backgroundColor) else null
    val mask = if (content == null) ColorDrawable(Color.WHITE) else null
    return RippleDrawable(ColorStateList.valueOf(rippleColor), content, mask)
}
