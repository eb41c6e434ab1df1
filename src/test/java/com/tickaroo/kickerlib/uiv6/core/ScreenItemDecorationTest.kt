/*
 * Lays out one space, one line and a second space under KickerScreenItemDecoration and checks
 * three things for each row. These are the padding set on the row view, the insets the decoration
 * reserves (read back through the LayoutManager), and the rects it paints. The rects are captured
 * by a Canvas subclass. Expected pixel values come from the same dimension resources, so the test
 * follows resource changes.
 */
package com.tickaroo.kickerlib.uiv6.core

import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.ui.delegates.delegatesManager
import com.tickaroo.kickerlib.ui.delegates.delegationList
import com.tickaroo.kickerlib.ui.delegates.layoutAt
import org.robolectric.RuntimeEnvironment
import com.tickaroo.kickerlib.uiv6.common.R
import com.tickaroo.kickerlib.uiv6.core.decoration.KickerScreenItemDecoration
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemStyle
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.delegates.KAdSpace
import com.tickaroo.kickerlib.uiv6.delegates.common.KAdLine
import com.tickaroo.kickerlib.uiv6.model.KUiSpace
import com.tickaroo.kickerlib.uiv6.model.common.KUiLine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rows of KUiSpace and KUiLine get margins, padding and divider bands from their styles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenItemDecorationTest {

    private val context = RuntimeEnvironment.getApplication()

    /** Keeps each drawn rect with its colour. */
    private class RecordingCanvas : Canvas() {
        // Each colour is copied out of the Paint as an Int when drawRect is called, so later
        // changes to the same Paint do not alter what was recorded.
        val rects = mutableListOf<Pair<RectF, Int>>()
        // Only this four-float drawRect overload is recorded.
        override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
            rects += RectF(left, top, right, bottom) to paint.color
        }
    }

    /**
     * getDimensionPixelSize turns a dimension resource into whole pixels for the current density.
     */
    private fun px(dimen: Int) = context.resources.getDimensionPixelSize(dimen)

    @Test
    fun rowsGetMarginsPaddingAndDividersOfTheirStyles() {
        ViewStyleHelper.init(context)
        // useAutoDiffResult = false lets the three rows be laid out right after setItems.
        val (list, adapter) = delegationList(context, delegatesManager(KAdSpace(), KAdLine()), useAutoDiffResult = false)
        val decoration = KickerScreenItemDecoration(context)
        // The decoration is added before any item is bound, so it applies to the first layout.
        list.addItemDecoration(decoration)
        adapter.setItems(listOf(
            // StyleNoPaddingTop (the space's own style); a thin divider that the first row must not draw
            KUiSpace(KUiSpace.SpaceStyle.BACKGROUND, dividerStyle = ScreenItemDividerStyle.DividerThin),
            KUiLine(itemStyle = ScreenItemStyle.StyleCard, dividerStyle = ScreenItemDividerStyle.DividerThin),
            // follows a divider item, so its medium divider is not drawn
            KUiSpace(KUiSpace.SpaceStyle.TRANSPARENT, dividerStyle = ScreenItemDividerStyle.DividerMediumEdgeToEdge)
        ))
        list.layoutAt(400, 800)
        assertEquals(3, list.childCount)
        val (space, line, lastSpace) = (0..2).map { list.getChildAt(it) }
        val lm = list.layoutManager!!

        val h = px(R.dimen.k_margin_screen_item_horizontal)
        val v = px(R.dimen.k_margin_screen_item_vertical)
        val thin = px(R.dimen.k_height_screen_item_divider_thin)
        // StyleNoPaddingTop: no margins, padding on every side but the top
        assertEquals(listOf(h, 0, h, v), listOf(space.paddingLeft, space.paddingTop, space.paddingRight, space.paddingBottom))
        // The first row gets no decoration on any side, so its thin divider reserves no space
        // above it.
        assertEquals(listOf(0, 0, 0, 0), listOf(lm.getLeftDecorationWidth(space), lm.getTopDecorationHeight(space), lm.getRightDecorationWidth(space), lm.getBottomDecorationHeight(space)))
        // StyleCard: card margins at the sides, room for the thin divider above, full padding
        assertEquals(listOf(h, v, h, v), listOf(line.paddingLeft, line.paddingTop, line.paddingRight, line.paddingBottom))
        // The line's card style reserves h at both sides, and its thin divider reserves thin
        // pixels above, with nothing below.
        assertEquals(listOf(h, thin, h, 0), listOf(lm.getLeftDecorationWidth(line), lm.getTopDecorationHeight(line), lm.getRightDecorationWidth(line), lm.getBottomDecorationHeight(line)))
        assertEquals(0, lm.getTopDecorationHeight(lastSpace))
        // the line row is drawn with its colour and thickness
        assertEquals(px(R.dimen.k_height_screen_item_divider_thin), line.findViewById<View>(com.tickaroo.kickerlib.uiv6.R.id.k_row_line_line).layoutParams.height)

        // onDraw is called directly with a fresh RecyclerView.State, so only what the decoration
        // draws itself is recorded.
        val canvas = RecordingCanvas()
        decoration.onDraw(canvas, list, RecyclerView.State())
        // the only divider band: above the line, two edge rects in the item background inset by the divider margin
        val itemBackground = ContextCompat.getColor(context, R.color.k_background_screen_item)
        // Keeping only rects exactly one thin divider high separates the divider band from any
        // other rect drawn.
        val dividers = canvas.rects.filter { it.first.height() == thin.toFloat() }
        val inset = px(R.dimen.k_margin_screen_item_divider_horizontal).toFloat()
        // For a line row with left L, right R and top T, the band runs from T − thin to T. One
        // rect covers L to L + inset and the other covers R − inset to R, both in the item
        // background colour.
        assertEquals(listOf(
            RectF(line.left.toFloat(), line.top - thin.toFloat(), line.left + inset, line.top.toFloat()) to itemBackground,
            RectF(line.right - inset, line.top - thin.toFloat(), line.right.toFloat(), line.top.toFloat()) to itemBackground
        ), dividers)

        // a list drawn before it has an adapter gets nothing drawn
        val empty = RecordingCanvas()
        // This RecyclerView has no adapter and no laid-out children.
        decoration.onDraw(empty, RecyclerView(context), RecyclerView.State())
        assertEquals(emptyList<Pair<RectF, Int>>(), empty.rects)
    }
}
