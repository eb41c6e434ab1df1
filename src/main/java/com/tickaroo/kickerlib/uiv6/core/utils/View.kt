/*
 * Adapts views to the screen width: one extension runs the big or small callback chosen by
 * ViewStyleHelper, and the other makes staggered-grid items span every column on tablet portrait.
 */
package com.tickaroo.kickerlib.uiv6.core.utils

import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun <V : View> V.styleForScreen(viewWidth: Int = width,
                                big: (V) -> Unit = {},
                                small: (V) -> Unit = {}): V = apply {
    if (ViewStyleHelper.getInstance().useBigLayout(viewWidth)) {
        big(this)
    } else {
        small(this)
    }
}

/**
 * Views whose params are not staggered-grid params are returned unchanged.
 */
fun <V : View> V.forceFullscreenInStaggeredGridLayoutManager(): View {
    (layoutParams as? StaggeredGridLayoutManager.LayoutParams)
        ?.takeIf { !it.isFullSpan && ViewStyleHelper.getInstance().isTabletPortrait() }
        ?.apply { isFullSpan = true }
    return this
}
