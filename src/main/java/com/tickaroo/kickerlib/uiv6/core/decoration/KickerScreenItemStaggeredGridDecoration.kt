/*
 * Adapts the shared screen-item decoration to a StaggeredGridLayoutManager. Cells resolve to the
 * item that starts their row by subtracting the span index, and that item's grid style drives
 * styling and divider decisions. Dividers follow the same previous-item rules as the grid variant.
 * They are drawn as filled rectangles in the window background colour, spanning the inset width.
 * The background decision is inverted: a background is drawn only for items whose style reports
 * none.
 */
package com.tickaroo.kickerlib.uiv6.core.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.tickaroo.kickerlib.uiv6.common.R
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiBannerItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemDivider

class KickerScreenItemStaggeredGridDecoration(context: Context, ignoreFirstItemPaddingTop: Boolean, inverseAllDividerDrawing: Boolean, inverseOnlyThinDividerDrawing: Boolean, useMarginScaleFactor: Boolean) :
        KickerScreenItemDecoration.AbsScreenItemDecoration(context, ignoreFirstItemPaddingTop, inverseAllDividerDrawing, inverseOnlyThinDividerDrawing, useMarginScaleFactor) {

    /**
     * Built lazily because it needs the context's colour resource. FILL style lets drawRect paint
     * the whole divider area instead of an outline.
     */
    override val dividerPaint by lazy {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = ContextCompat.getColor(context, R.color.k_window_background)
        paint.style = Paint.Style.FILL
        paint
    }

    override fun isForLayoutManager(layoutManager: RecyclerView.LayoutManager?): Boolean {
        return layoutManager is StaggeredGridLayoutManager
    }

    override fun getScreenItemForStylingAtPosition(position: Int, layoutManager: RecyclerView.LayoutManager?, items: List<IUiScreenItem>?, view: View): IUiScreenItem? {
        if (layoutManager != null && layoutManager is StaggeredGridLayoutManager) {
            val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
            // With spanIndex treated as an offset from the row start, position 9 in span 1
            // resolves to item 8. Missing params count as span 0, and getOrNull gives null when
            // the index is out of range.
            return items?.getOrNull(position - (params?.spanIndex ?: 0))
        }

        return null
    }

    override fun getScreenItemStyle(item: IUiScreenItem): IUiScreenItem.ScreenItemStyle {
        return item.itemStyle.gridStyle
    }


    override fun screenItemShouldDrawDivider(layoutManager: RecyclerView.LayoutManager?, view: View, position: Int, items: List<IUiScreenItem>?): Boolean {
        if (layoutManager != null && layoutManager is StaggeredGridLayoutManager) {
            val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
            // Only check the first item, all others in the row have to follow the same drawing rules
            val c = if (params == null || params.spanIndex != 0) position - (params?.spanIndex ?: 0) else position
            val item = items?.get(c)
            val prev = getPreviousItemWithoutNotVisibleOnes(c, items)
            if (prev != null) {
                // The row item's forceDivider flag is the only way to get a divider right after a
                // divider item.
                if ((item == null || item.dividerStyle == null || !item.dividerStyle!!.forceDivider) && prev is IUiScreenItemDivider) {
                    return false
                }

                // A successfully loaded banner suppresses the divider under it; a banner in any
                // other state does not.
                if (prev is IUiBannerItem && prev.state == IUiBannerItem.BannerState.SUCCESS) {
                    return false
                }
                return true
            }
        }

        return false
    }

    override fun screenItemShouldDrawBackground(item: IUiScreenItem): Boolean {
        // Returns true exactly when the grid style has no background of its own.
        return !getScreenItemStyle(item).hasBackground()
    }

    override fun drawItemDivider(screenItemDividerStyle: IUiScreenItem.ScreenItemDividerStyle, canvas: Canvas, start: Float, startMargin: Float, end: Float, endMargin: Float, top: Float, bottom: Float) {
        // The divider style argument is not consulted; every divider is the same filled rectangle.
        // For example, start 0 with startMargin 16 and end 360 with endMargin 16 spans x from 16
        // to 344.
        canvas.drawRect(start + startMargin, top, end - endMargin, bottom, dividerPaint)
    }

}
