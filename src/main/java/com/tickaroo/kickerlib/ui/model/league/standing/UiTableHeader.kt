/*
 * Describes the header row of a standings table: a table type code, its columns, and the widths
 * needed for a fully expanded and a partly truncated layout. Unlike UiTable, it defaults to the
 * table item style. It has no reference and no diffing overrides of its own. The companion lists
 * integer codes for tableType, one per kind of table, such as basketball, Formel 1, transfers or
 * cards.
 */
package com.tickaroo.kickerlib.ui.model.league.standing

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemStyle
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemStyle.StyleTable

/**
 * tableType is meant to hold one of the TYPE_ constants below, and nothing in this class checks
 * the value.
 */
data class UiTableHeader(val tableType: Int,
                         val columns: List<UiColumn>,
                         /** the width required to display the whole ui table expanded in all its columns */
                         val widthOfAllRequiredColumns: Int,
                         /** the width required to display this table some columns expanded and some truncated */
                         val widthOfAllRequiredTruncatableColumns: Int,
                         override val itemStyle: ScreenItemStyle = StyleTable,
                         override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone) : IUiScreenItem {
    companion object {
        /**
         * The codes run from 1 to 19 without gaps.
         */
        const val TYPE_STANDARD = 1
        const val TYPE_BASKETBALL = 2
        const val TYPE_FORMEL1 = 3
        const val TYPE_NFL = 4
        const val TYPE_TRANSFER = 5
        const val TYPE_TORJAEGER = 6
        const val TYPE_SCORER = 7
        const val TYPE_TOPSPIELER = 8
        const val TYPE_KARTEN = 9
        const val TYPE_EISHOCKEY = 10
        const val TYPE_DISTANCE = 11
        const val TYPE_DISTANCE_MATCH = 12
        const val TYPE_PLAYEROFDAY_PLAYERS = 13
        const val TYPE_ELEVENOFDAY_PLAYERS = 14
        const val TYPE_PLAYEROFDAY_TEAMS = 15
        const val TYPE_ELEVENOFDAY_TEAMS = 16
        const val TYPE_BILANZ = 17
        const val TYPE_EINSAETZE = 18
        const val TYPE_KEEPER = 19
    }

}
