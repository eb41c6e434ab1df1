// Stand-in for Anko's constraint-layout DSL (org.jetbrains.anko.constraint.layout), which no registry serves:
// only the members the tree calls, working on androidx ConstraintLayout and ConstraintSet.
@file:Suppress("unused", "ClassName")

package org.jetbrains.anko.constraint.layout

import android.content.Context
import android.view.View
import android.view.ViewManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

/** Width or height 0: the size follows the constraints. */
const val matchConstraint: Int = ConstraintSet.MATCH_CONSTRAINT

/** A ConstraintLayout whose children take ConstraintLayout params through lparams. */
open class _ConstraintLayout(ctx: Context) : ConstraintLayout(ctx) {

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: LayoutParams.() -> Unit = {}): T {
        layoutParams = LayoutParams(width, height).apply(init)
        return this
    }
}

inline fun ViewManager.constraintLayout(theme: Int = 0, init: _ConstraintLayout.() -> Unit = {}): ConstraintLayout =
    ankoView({ _ConstraintLayout(it) }, theme, init)

inline fun ViewManager.group(theme: Int = 0, init: Group.() -> Unit = {}): Group =
    ankoView({ Group(it) }, theme, init)

/** Takes the layout's current constraints, applies the ones set in [init] and writes them back to the layout. */
fun ConstraintLayout.applyConstraintSet(init: ConstraintSetBuilder.() -> Unit): ConstraintSet =
    ConstraintSetBuilder().apply {
        clone(this@applyConstraintSet)
        init()
        applyTo(this@applyConstraintSet)
    }

class ConstraintSetBuilder : ConstraintSet() {

    enum class Side(val value: Int) {
        LEFT(ConstraintSet.LEFT),
        RIGHT(ConstraintSet.RIGHT),
        TOP(ConstraintSet.TOP),
        BOTTOM(ConstraintSet.BOTTOM),
        BASELINE(ConstraintSet.BASELINE),
        START(ConstraintSet.START),
        END(ConstraintSet.END)
    }

    /** "this side of the view to that side of [targetId]", with a margin in px. */
    class Connection(val from: Side, val to: Side, val targetId: Int, val margin: Int = 0) {
        infix fun margin(value: Int) = Connection(from, to, targetId, value)
    }

    infix fun Pair<Side, Side>.of(targetId: Int) = Connection(first, second, targetId)

    infix fun Pair<Side, Side>.of(target: View) = Connection(first, second, target.id)

    inner class ViewConstraintBuilder(private val viewId: Int) {

        fun connect(vararg connections: Connection) {
            for (c in connections) {
                this@ConstraintSetBuilder.connect(viewId, c.from.value, c.targetId, c.to.value, c.margin)
            }
        }

        var verticalWeight: Float
            get() = getConstraint(viewId).layout.verticalWeight
            set(value) = setVerticalWeight(viewId, value)
    }

    operator fun View.invoke(init: ViewConstraintBuilder.() -> Unit) {
        ViewConstraintBuilder(id).init()
    }
}
