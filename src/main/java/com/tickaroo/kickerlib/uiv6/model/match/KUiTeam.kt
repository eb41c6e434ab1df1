package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * This is a data class. It represents the UI Model of one team.
 */
data class KUiTeam(val id: String,
                   val shortName: String?,
                   val longName: String?,
                   val token: String?,
                   val iconSmall: String?,
                   val iconBig: String?,
                   val defaultLeagueId: String,
                   val yellowRedCardCount: Int? = null,
                   val redCardCount: Int? = null) : IUiScreenItem {

    /**
     * This method will instanciate a new KUiTeam by using the current information of this team and the given inforamtion.
     *
     * It will use the given or existing information.
     *
     * @param newerTeam Model with required information for merging.
     */
    fun createTeamWithMergedInfo(newerTeam: KUiTeam): KUiTeam {

        // The id always comes from newerTeam. Nothing checks that it matches this team's id.
        val id = newerTeam.id
        // Each nullable field takes the newer value when it is non-null and otherwise keeps this
        // team's value. A merge can therefore never clear a field back to null.
        val mergedShortName = newerTeam.shortName ?: shortName
        val mergedLongName = newerTeam.longName ?: longName
        val mergedToken = newerTeam.token ?: token
        val mergedIconSmall = newerTeam.iconSmall ?: iconSmall
        val mergedIconBig = newerTeam.iconBig ?: iconBig
        // A defaultLeagueId of "0" counts as no value, so the existing id is kept: newer "0" with
        // existing "12" gives "12". Any other newer value, even an empty string, replaces it.
        val mergedDefaultLeagueId = (if (newerTeam.defaultLeagueId == "0") null else newerTeam.defaultLeagueId) ?: defaultLeagueId
        val mergedYellowRedCardCount = newerTeam.yellowRedCardCount ?: yellowRedCardCount
        val mergedRedCardCount = newerTeam.redCardCount ?: redCardCount

        return copy(id = id,
                shortName = mergedShortName,
                longName = mergedLongName,
                token = mergedToken,
                iconSmall = mergedIconSmall,
                iconBig = mergedIconBig,
                defaultLeagueId = mergedDefaultLeagueId,
                yellowRedCardCount = mergedYellowRedCardCount,
                redCardCount = mergedRedCardCount)
    }
}
