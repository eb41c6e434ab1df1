/*
 * Gives table delegates default methods for picking and sizing columns.
 * calculateVisibleColumnIndizes picks the indices, calculateVisibleColumnData sums the widths of
 * those columns by kind, and calculateColumnWidth spreads the leftover width over the expandable
 * ones.
 */
package com.tickaroo.kickerlib.ui.delegates.league

import com.tickaroo.kickerlib.ui.model.league.standing.UiColumn

/**
 * Fits a table row's columns into the view width; hMargin is kept free at each end of the row.
 * Required columns are always shown (in their full widths if widthOfAllRequiredColumns fits, else
 * truncated, which needs widthOfAllRequiredTruncatableColumns); optional columns follow in list
 * order while they still fit. Expandable columns share the width the others leave.
 */
interface ITableSpaceHelper {

  fun calculateVisibleColumnIndizes(columns: List<UiColumn>, viewWidth: Int, hMargin: Int, widthOfAllRequiredColumns: Int, widthOfAllRequiredTruncatableColumns: Int): List<Int> {
    val available = viewWidth - 2 * hMargin
    // Required columns are counted up front, so the filter does not add their widths again.
    var used = if (widthOfAllRequiredColumns <= available) widthOfAllRequiredColumns else widthOfAllRequiredTruncatableColumns
    return columns.indices.filter { index ->
      val column = columns[index]
      // Optional columns are tried greedily in list order, and a skipped one does not stop later
      // ones. For example, with width 400, margin 10, required 300 and optional widths 50, 40, 20,
      // the filter keeps 50 and 20: 350 fits, 390 fails, 370 fits.
      column.isRequired || (used + column.width <= available).also { fits -> if (fits) used += column.width }
    }
  }

  /** Returns the width of the visible expandable columns, that of the other visible ones, and the visible columns. */
  fun calculateVisibleColumnData(columns: List<UiColumn>, visibleIndizes: List<Int>, viewWidth: Int, hMargin: Int, widthOfAllRequiredColumns: Int, widthOfAllRequiredTruncatableColumns: Int): Triple<Int, Int, List<UiColumn>> {
    val visibleColumns = visibleIndizes.map { columns[it] }
    val (expandable, notExpandable) = visibleColumns.partition { it.isExpandable }
    return Triple(expandable.sumOf { it.width }, notExpandable.sumOf { it.width }, visibleColumns)
  }

  /** An expandable column's share of the width left by the not expandable columns, in proportion to its own width. */
  fun calculateColumnWidth(columnWidth: Int, viewWidth: Int, completeExpandableWidth: Int, notExpandableWidth: Int, hMargin: Int): Int {
    // With no expandable width, the column keeps its own width instead of dividing by zero.
    if (completeExpandableWidth <= 0) return columnWidth
    // For example, with view 400, margin 10, fixed width 200 and expandable total 100, a column 60
    // wide gets 180 * 60 / 100 = 108.
    return (viewWidth - 2 * hMargin - notExpandableWidth) * columnWidth / completeExpandableWidth
  }
}
