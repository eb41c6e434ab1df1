/*
 * Works out each cell's outer offsets from its adapter position and the column count alone.
 */
package com.tickaroo.kickerlib.ui.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [horizontal] px between the columns and [vertical] px between the rows of a grid with
 * [columns] columns, none along its outer edges; every column keeps the same width.
 */
class GridSpacingDecoration(private val horizontal: Int, private val vertical: Int, private val columns: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % columns
        outRect.left = column * horizontal / columns
        // Example with horizontal 12 and columns 3: the columns get left/right 0/8, 4/4 and 8/0.
        // Every cell loses 8 px, and each gap between columns adds up to 12.
        outRect.right = horizontal - (column + 1) * horizontal / columns
        // Only the first row, the positions below columns, gets no top gap.
        outRect.top = if (position >= columns) vertical else 0
    }
}
