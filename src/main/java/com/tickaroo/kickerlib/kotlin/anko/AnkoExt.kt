/*
 * Adds Anko DSL builders that create a TextView with one of the app's typefaces, or a KickerView
 * or KickerImageView, and attach it to the current ViewManager. Each builder gives Anko's ankoView
 * a factory that builds the view from the supplied context. ankoView then runs the init block and
 * adds the view to the parent. Typefaces are read from the ViewStyleHelper singleton each time a
 * view is made, so the helper must be ready before a layout is built. Every builder comes in an
 * inline form that takes an init block and a form that passes an empty block.
 */
package com.tickaroo.kickerlib.kotlin.anko

import android.view.ViewManager
import android.widget.TextView

import com.tickaroo.kickerlib.ui.common.views.imageview.KickerImageView
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.views.utils.KickerView

import org.jetbrains.anko.custom.ankoView

/**
 * Custom anko methods
 */

inline fun ViewManager.textViewNormal(theme: Int = 0, init: TextView.() -> Unit): TextView = ankoView({ TextView(it).apply { typeface = ViewStyleHelper.getInstance().getTypefaceNormal() } }, theme, init)

/**
 * The typeface is set inside the factory, so it is in place before init runs, and a typeface set
 * in init replaces it.
 */
inline fun ViewManager.textViewNormalCond(theme: Int = 0, init: TextView.() -> Unit): TextView {
    return ankoView({ TextView(it).apply { typeface = ViewStyleHelper.getInstance().getTypefaceNormalCond() } }, theme, init)
}

inline fun ViewManager.textViewBold(theme: Int = 0, init: TextView.() -> Unit): TextView = ankoView({ TextView(it).apply { typeface = ViewStyleHelper.getInstance().getTypefaceNormalBold() } }, theme, init)

inline fun ViewManager.textViewBoldCond(theme: Int = 0, init: TextView.() -> Unit): TextView {
    return ankoView({ TextView(it).apply { typeface = ViewStyleHelper.getInstance().getTypefaceNormalBoldCond() } }, theme, init)
}

inline fun ViewManager.textViewExtraBold(theme: Int = 0, init: TextView.() -> Unit): TextView = ankoView({ TextView(it).apply { typeface = ViewStyleHelper.getInstance().getTypefaceNormalExtraBold() } }, theme, init)

inline fun ViewManager.textViewExtraBoldCond(theme: Int = 0, init: TextView.() -> Unit): TextView {
    return ankoView({ TextView(it).apply { typeface = ViewStyleHelper.getInstance().getTypefaceNormalExtraBoldCond() } }, theme, init)
}

inline fun ViewManager.textViewNormalItalic(theme: Int = 0, init: TextView.() -> Unit): TextView = ankoView({ TextView(it).apply { typeface = ViewStyleHelper.getInstance().getTypefaceNormalItalic() } }, theme, init)

/**
 * Tipp text gets its own typeface from the helper rather than one of the normal weights.
 */
inline fun ViewManager.textViewTipp(theme: Int = 0, init: TextView.() -> Unit): TextView = ankoView({ TextView(it).apply { typeface = ViewStyleHelper.getInstance().getTypefaceTipp() } }, theme, init)

/**
 * KickerView gets no typeface or other setup here, so any styling comes from its constructor or
 * the init block.
 */
inline fun ViewManager.styledView(theme: Int = 0, init: KickerView.() -> Unit): KickerView = ankoView({ KickerView(it) }, theme, init)

inline fun ViewManager.styledImageView(theme: Int = 0, init: KickerImageView.() -> Unit): KickerImageView = ankoView({ KickerImageView(it) }, theme, init)

/**
 * A call without a lambda, such as textViewNormal(), resolves to this overload. The view is only
 * created, styled and attached, and callers configure the returned TextView afterwards.
 */
fun ViewManager.textViewNormal(theme: Int = 0): TextView = ankoView({ TextView(it).apply { typeface = ViewStyleHelper.getInstance().getTypefaceNormal() } }, theme) {}

fun ViewManager.textViewNormalCond(theme: Int = 0): TextView {
    return ankoView({ TextView(it).apply { typeface = ViewStyleHelper.getInstance().getTypefaceNormalCond() } }, theme) {}
}

fun ViewManager.textViewBold(theme: Int = 0): TextView = ankoView({ TextView(it).apply { typeface = ViewStyleHelper.getInstance().getTypefaceNormalBold() } }, theme) {}

fun ViewManager.textViewBoldCond(theme: Int = 0): TextView {
    return ankoView({ TextView(it).apply { typeface = ViewStyleHelper.getInstance().getTypefaceNormalBoldCond() } }, theme) {}
}

fun ViewManager.textViewExtraBold(theme: Int = 0): TextView = ankoView({ TextView(it).apply { typeface = ViewStyleHelper.getInstance().getTypefaceNormalExtraBold() } }, theme) {}

fun ViewManager.textViewExtraBoldCond(theme: Int = 0): TextView {
    return ankoView({ TextView(it).apply { typeface = ViewStyleHelper.getInstance().getTypefaceNormalExtraBoldCond() } }, theme) {}
}

fun ViewManager.textViewNormalItalic(theme: Int = 0): TextView = ankoView({ TextView(it).apply { typeface = ViewStyleHelper.getInstance().getTypefaceNormalItalic() } }, theme) {}

/**
 * textViewResult has no twin that takes init, and it builds the same view as textViewBoldCond: a
 * TextView with the bold condensed typeface.
 */
fun ViewManager.textViewResult(theme: Int = 0): TextView = ankoView({ TextView(it).apply { typeface = ViewStyleHelper.getInstance().getTypefaceNormalBoldCond() } }, theme) {}

fun ViewManager.textViewTipp(theme: Int = 0): TextView = ankoView({ TextView(it).apply { typeface = ViewStyleHelper.getInstance().getTypefaceTipp() } }, theme) {}

/**
 * theme defaults to 0, and a nonzero style resource is passed to ankoView, which applies it to the
 * context used to build the view.
 */
fun ViewManager.styledView(theme: Int = 0): KickerView = ankoView({ KickerView(it) }, theme) {}

fun ViewManager.styledImageView(theme: Int = 0): KickerImageView = ankoView({ KickerImageView(it) }, theme) {}
