package com.tickaroo.kickerlib.uiv6.model.match

/**
 * Holds both team ranks; either may be null independently of the other.
 */
data class KUiStats(
        /**
         * Rank of the home team, which can be null
         */
        val homeRank: Int?,

        /**
         * Rank of the guest team, which can be null
         */
        val guestRank: Int?
)
