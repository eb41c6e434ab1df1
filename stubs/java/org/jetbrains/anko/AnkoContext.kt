// Stand-in for Anko (org.jetbrains.anko), which no registry serves: the view-building DSL members the tree calls.
@file:Suppress("unused", "ClassName")

package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.jetbrains.anko.custom.ankoView

/** Builds a view tree for an [AnkoContext]. */
interface AnkoComponent<in T> {
    fun createView(ui: AnkoContext<T>): View
}

/**
 * Collects the single root view built in it: [view] is that root. The owner is only carried along; nothing is
 * added to it.
 */
class AnkoContext<out T> private constructor(val ctx: Context, val owner: T) : ViewManager {

    private var root: View? = null

    val view: View
        get() = root ?: throw IllegalStateException("No view was built in this AnkoContext")

    override fun addView(view: View, params: ViewGroup.LayoutParams?) {
        check(root == null) { "AnkoContext already holds a root view" }
        if (params != null) view.layoutParams = params
        root = view
    }

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {
        // Sets the params here; Anko's AnkoContext throws UnsupportedOperationException instead.
        view.layoutParams = params
    }

    override fun removeView(view: View) {
        // Clears the root here; Anko's AnkoContext throws UnsupportedOperationException on
        // removeView.
        if (root === view) root = null
    }

    companion object {
        fun create(ctx: Context): AnkoContext<Context> = AnkoContext(ctx, ctx)
        fun <T> create(ctx: Context, owner: T): AnkoContext<T> = AnkoContext(ctx, owner)
    }
}

/** A LinearLayout whose children take LinearLayout params through lparams. */
open class _LinearLayout(ctx: Context) : LinearLayout(ctx) {

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: LayoutParams.() -> Unit = {}): T {
        layoutParams = LayoutParams(width, height).apply(init)
        return this
    }

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, weight: Float, init: LayoutParams.() -> Unit = {}): T {
        layoutParams = LayoutParams(width, height, weight).apply(init)
        return this
    }
}

/** A FrameLayout whose children take FrameLayout params through lparams. */
open class _FrameLayout(ctx: Context) : FrameLayout(ctx) {

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: LayoutParams.() -> Unit = {}): T {
        layoutParams = LayoutParams(width, height).apply(init)
        return this
    }
}

inline fun ViewManager.linearLayout(theme: Int = 0, init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView({ _LinearLayout(it) }, theme, init)

inline fun ViewManager.verticalLayout(theme: Int = 0, init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView({ _LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, theme, init)

inline fun ViewManager.frameLayout(theme: Int = 0, init: _FrameLayout.() -> Unit = {}): FrameLayout =
    ankoView({ _FrameLayout(it) }, theme, init)

inline fun ViewManager.textView(theme: Int = 0, init: TextView.() -> Unit = {}): TextView =
    ankoView({ TextView(it) }, theme, init)

inline fun ViewManager.imageView(theme: Int = 0, init: ImageView.() -> Unit = {}): ImageView =
    ankoView({ ImageView(it) }, theme, init)

inline fun ViewManager.view(theme: Int = 0, init: View.() -> Unit = {}): View =
    ankoView({ View(it) }, theme, init)
