/*
 * Models a table-calculator group as a screen item and decides whether two groups show the same
 * content by comparing their matches and standings element by element; the title plays no part in
 * that check.
 */
package com.tickaroo.kickerlib.ui.model.tablecalculator

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiTCGroup(
        val title: String,
        val matches: MutableList<UiTCMatch>,
        val standings: List<IUiScreenItem>) : IUiScreenItem {
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        // The cast throws ClassCastException if the item is not a UiTCGroup.
        otherItem as UiTCGroup

        if (matches.size != otherItem.matches.size) {
            return false
        }
        // Matches are paired by index, so the same matches in another order count as different.
        matches.forEachIndexed { i, match ->
            if (!match.areContentsTheSame(otherItem.matches[i])) {
                return false
            }
        }

        var standingsTheSame = standings.size == otherItem.standings.size
        if (standingsTheSame) {
            // Only the UiTCStanding entries are compared, pairwise by position
            val otherStandings = otherItem.standings.filterIsInstance<UiTCStanding>()
            if (otherStandings.size != standings.count { it is UiTCStanding }) {
                return false
            }
            standings.filterIsInstance<UiTCStanding>().forEachIndexed { i, standing ->
                standingsTheSame = standing.areContentsTheSame(otherStandings[i])
                if (!standingsTheSame) {
                    return false
                }
            }
        }

        return standingsTheSame
    }
}
