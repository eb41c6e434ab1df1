/*
 * Holds one player's display data, ids and optional actions as a touchable screen item, and
 * decides item identity from the displayed fields instead of the ids.
 */
package com.tickaroo.kickerlib.uiv6.model.ranking

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemTouch

/**
 * Swipe dismissal and moving are on unless the caller turns them off.
 */
data class KUiRankingOwnPlayer(
    val firstName: String?,
    val surName: String?,
    val iconSmall: String?,
    val teams: List<KUiRankingPlayer.KUiRankingPlayerTeam>?,
    val playerId: String,
    val rankingId: String,
    val positionId: String,
    val action: IAction?,
    val removeAction: IAction?,
    val trackAction: IAction?,
    val ref: IRef?,
    override val isSwipeDismissEnabled: Boolean = true,
    override val isMovable: Boolean = true,
) : IUiScreenItemTouch {
    /**
     * Two items with equal names and icon, two teams each and same-class actions and refs match
     * even with different playerIds; null teams differ from an empty list, since null is not 0.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem): Boolean =
        otherItem is KUiRankingOwnPlayer &&
                otherItem.firstName == firstName &&
                otherItem.surName == surName &&
                otherItem.iconSmall == iconSmall &&
                otherItem.teams?.size == teams?.size &&
                otherItem.action?.javaClass == action?.javaClass &&
                otherItem.ref?.javaClass == ref?.javaClass
}
