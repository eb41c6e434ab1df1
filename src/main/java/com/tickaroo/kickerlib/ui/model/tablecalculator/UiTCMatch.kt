/*
 * Holds one table calculator match row as a screen item: team ids, names, logos, tipp and result
 * texts, colors and actions. getWinnerData derives the winning team id with the season id from the
 * tipps or, failing those, the result texts.
 */
package com.tickaroo.kickerlib.ui.model.tablecalculator

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiTCMatch(
    val homeId: String?,
    val guestId: String?,
    val homeTeam: String?,
    val guestTeam: String?,
    val homeTeamLogoName: String?,
    val guestTeamLogoName: String?,
    val seasonId: String,
    val tippIncrease: String,
    val homeTipp: Int?,
    val homeTippText: String?,
    val guestTipp: Int?,
    val guestTippText: String?,
    val homeResultText: String?,
    val guestResultText: String?,
    val resultTextColorRes: Int, // Color Integer Res
    val homeTippAction: IAction?,
    val guestTippAction: IAction?,
    val textColorResHomeTeam: Int,
    val textColorResGuestTeam: Int,
    val grayOutHomeIcon: Boolean,
    val grayOutGuestIcon: Boolean,
    val action: IAction?,
    val ivwAction: IAction?,
    val viewType: TCMatchViewType,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem {

    /**
     * Only viewType, both ids and both tipps are compared, so a change to texts, colors or actions
     * alone reports the same contents.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem) : Boolean {
        return (otherItem is UiTCMatch) &&
                viewType == otherItem.viewType &&
                homeId == otherItem.homeId &&
                guestId == otherItem.guestId &&
                homeTipp == otherItem.homeTipp &&
                guestTipp == otherItem.guestTipp
    }

    // returns Pair with Team Id and SeasonId
    fun getWinnerData() : Pair<String, String>? {
        // The elvis binds before !=, so this is true only when homeId is non-null and not "0"; the
        // next line does the same for guestId.
        val thisHomeIdIsSet = homeId ?: "0" != "0"
        val thisGuestIdIsSet = guestId ?: "0" != "0"

        var homeTippInt: Int? = null
        var guestTippInt: Int? = null

        // scores only count when both teams are set; a tipp takes precedence over the result
        if (thisHomeIdIsSet && thisGuestIdIsSet) {
            // Example: homeTipp null and homeResultText "2" give 2; a non-numeric text gives null
            // and so no winner.
            homeTippInt = homeTipp ?: homeResultText?.toIntOrNull()
            guestTippInt = guestTipp ?: guestResultText?.toIntOrNull()
        }
        // the team with the higher score is the winner, a draw has none
        if (homeTippInt != null && guestTippInt != null && homeId != null && guestId != null) {
            // Example: home 2, guest 1 returns homeId with seasonId; 1 and 1 falls through to
            // null.
            if (homeTippInt > guestTippInt) {
                return Pair(homeId, seasonId)
            } else if (homeTippInt < guestTippInt) {
                return Pair(guestId, seasonId)
            }
        }
        return null
    }

    /**
     * Which of tipp, result or both the row shows; a different value makes areContentsTheSame
     * false.
     */
    enum class TCMatchViewType {
        TIPP, RESULT, TIPP_AND_RESULT,
    }
}
