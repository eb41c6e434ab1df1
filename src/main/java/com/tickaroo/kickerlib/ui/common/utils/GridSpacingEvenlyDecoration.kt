/*
 * Sets each grid cell's offsets from its adapter position, so that every column gives up the same
 * total horizontal space.
 */
package com.tickaroo.kickerlib.ui.common.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [horizontal] px between the columns and along both side edges, and [vertical] px above the
 * first row and below every row, of a grid with [columns] columns; every column keeps the same width.
 */
class GridSpacingEvenlyDecoration(private val horizontal: Int, private val vertical: Int, private val columns: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % columns
        // Splits the spacing between neighbouring cells. With horizontal 30 and 3 columns, columns
        // 0, 1 and 2 get left/right offsets of 30/10, 20/20 and 10/30, so each cell gives up 40
        // and each gap is 30.
        outRect.left = horizontal - column * horizontal / columns
        outRect.right = (column + 1) * horizontal / columns
        // Only the first row gets top spacing; every later row is separated by the bottom offset
        // of the row above it.
        outRect.top = if (position < columns) vertical else 0
        outRect.bottom = vertical
    }
}
