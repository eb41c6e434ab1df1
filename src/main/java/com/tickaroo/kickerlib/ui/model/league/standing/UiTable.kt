/*
 * Describes one standings table as a screen item: its columns, background, highlight and size
 * flags, the widths for a full and a truncated layout, an optional reference and a creation id.
 * When the list diffs two items, tables are compared only by their column lists. On a change it
 * hands back a fixed payload flagging a big icon. The companion holds integer column identifiers
 * and a sentinel for an unknown team count.
 */
package com.tickaroo.kickerlib.ui.model.league.standing

import android.os.Bundle
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.ui.model.R
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemDividerStyle.DividerNone
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemStyle
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemStyle.StyleNoPadding

/**
 * If the caller supplies no value, teamsCount falls back to TEAM_COUNT_NOT_DEFINED, the item style
 * to no padding and the divider to none.
 */
data class UiTable(
    /** the columns of the table */
    val columns: List<UiColumn>,
    val background: Int = R.color.transparent,
    val isHighlight: Boolean = false,
    /** the width required to display the whole ui table expanded in all its columns */
    val widthOfAllRequiredColumns: Int,
    /** the width required to display this table some columns expanded and some truncated */
    val widthOfAllRequiredTruncatableColumns: Int,
    val ref: IRef?,
    val isBig: Boolean = false,
    val teamsCount: Int = TEAM_COUNT_NOT_DEFINED,
    val tableCreationId: Long,
    override val itemStyle: ScreenItemStyle = StyleNoPadding,
    override val dividerStyle: ScreenItemDividerStyle = DividerNone
) : IUiScreenItem {

  /**
   * Background, highlight, widths, ref, isBig, teamsCount and tableCreationId are not looked at
   * here, so two tables that differ only in those count as having the same content.
   */
  override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
    if (otherItem !is UiTable) {
      return false
    }

    // Comparing sizes first keeps the indexed lookup into otherItem.columns below within bounds.
    if (columns.size != otherItem.columns.size) {
      return false
    }

    // Columns are compared pairwise, in order, with equals. For example, [rank, team] against
    // [team, rank] returns false at index 0.
    columns.forEachIndexed { index, column ->
      if (column != otherItem.columns[index]) {
        return false
      }
    }

    return true
  }

  /**
   * The payload does not depend on otherItem: every change yields a new Bundle whose "bigIcon" key
   * is true.
   */
  override fun getChangePayload(otherItem: IUiScreenItem): Any? {
    val payload = Bundle()
    payload.putBoolean("bigIcon", true)

    return payload
  }

  companion object {

    /**
     * The identifiers are not declared in numeric order, so refer to them by name rather than by
     * their position in this list.
     */
    const val COLUMN_ICON = 1
    const val COLUMN_RANK = 0
    const val COLUMN_DIRECTION = 2
    const val COLUMN_POINTS = 6
    const val COLUMN_TEAM = 3
    const val COLUMN_TEAM_LONG = 4
    const val COLUMN_GAMES = 5
    const val COLUMN_DIFF = 7
    const val COLUMN_GOALS = 8
    const val COLUMN_SUN = 9
    const val COLUMN_DRIVER = 10
    const val COLUMN_RESULT = 11
    const val COLUMN_STOPS = 12
    const val COLUMN_BASKETS = 13
    const val COLUMN_SNU = 14
    const val COLUMN_PERCENTAGE = 15
    const val COLUMN_PLAYER = 16
    const val COLUMN_PLAYER_LONG = 17
    const val COLUMN_ASSISTS = 18
    const val COLUMN_RATED_GAMES = 19
    const val COLUMN_RATING = 20
    const val COLUMN_YELLOW = 21
    const val COLUMN_YELLOWRED = 22
    const val COLUMN_RED = 23
    const val COLUMN_INCOMING = 23
    const val COLUMN_OUTGOING = 24
    const val COLUMN_TOTAL = 25
    const val COLUMN_DISTANCE = 26
    const val COLUMN_WIN = 27
    const val COLUMN_LOST = 28
    const val COLUMN_OVERTIME_WIN = 29
    const val COLUMN_OVERTIME_LOST = 30
    const val COLUMN_PENALTY_WIN = 31
    const val COLUMN_PENALTY_LOST = 32
    const val COLUMN_NOMINATIONS = 33
    const val COLUMN_RANK_LONG = 34
    const val COLUMN_BL = 35
    const val COLUMN_BL2 = 36
    const val COLUMN_INS = 37
    const val COLUMN_OUTS = 38
    const val COLUMN_MINUTES = 39
    const val COLUMN_STARTING = 40
    const val COLUMN_GOALS_AGAINST = 42
    const val COLUMN_SAVES_QUOTE = 41
    const val COLUMN_TO_ZERO = 43

    /**
     * Negative sentinel kept in teamsCount when no team count was supplied.
     */
    const val TEAM_COUNT_NOT_DEFINED = -1
  }
}
