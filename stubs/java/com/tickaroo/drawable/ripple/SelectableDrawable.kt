// Stand-in for the in-house drawable library (com.tickaroo.drawable), which no registry serves:
// only the member the tree calls.
package com.tickaroo.drawable.ripple

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable

/**
 * A ripple in [rippleColor] (a resolved colour) over [backgroundColor] when it is not 0, in the shape of
 * [backgroundDrawable] when given (PluginClick sets it as a foreground, over the view's own background and content),
 * else bounded by the background colour or the view.
 */
fun getSelectableDrawable(rippleColor: Int, backgroundColor: Int = 0, backgroundDrawable: Drawable? = null): Drawable {
    val content = if (backgroundColor != 0) ColorDrawable(backgroundColor) else null
    val mask = backgroundDrawable ?: if (content == null) ColorDrawable(Color.WHITE) else null
    return RippleDrawable(ColorStateList.valueOf(rippleColor), content, mask)
}
