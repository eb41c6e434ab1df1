/*
 * Groups Long keys under one object.
 */
package com.tickaroo.kickerlib.kotlin

/**
 * Each constant is a distinct power of two, so each key occupies a single bit of a Long.
 */
object DisplayKey {
    const val MATCH_PUSH_ENABLED = 64L
    const val LEAGUE_LINEUP_BENCH = 144115188075855872L
    const val TEAM_STATISTICS_PLAYER = 2199023255552L
    const val LEAGUE_STATISTICS_CARDS = 16L
    const val LEAGUE_STATISTICS_SCORER = 8192L
    const val TEAM_AUFSTELLUNG = 131072L
    const val TEAM_BALANCE = 524288L
    const val TEAM_TERMINE = 65536L
    const val LEAGUE_STATISTICS_TORJAEGER = 16384L
    const val TEAM_BALANCE_HISTORY = 268435456L
    const val LEAGUE_STATISTICS_SEASON_STATS = 32768L
}
