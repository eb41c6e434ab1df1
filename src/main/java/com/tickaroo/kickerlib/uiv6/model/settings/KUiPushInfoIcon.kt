/*
 * Holds a push item with a title, an optional subtitle, an optional icon of team or league type, a
 * required push action and an optional ref.
 */
package com.tickaroo.kickerlib.uiv6.model.settings

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiPushInfoIcon(
    val title: String,
    val subtitle: String? = null,
    val iconId: String?,
    val iconType: IconType?,
    val pushAction: IAction,
    val ref: IRef?
) : IUiScreenItem {
    enum class IconType {
        TEAM,
        LEAGUE
    }

    /**
     * This matches only another KUiPushInfoIcon with equal title and iconType; subtitle, iconId,
     * pushAction and ref are ignored.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem): Boolean {
        if (otherItem is KUiPushInfoIcon) {
            return (otherItem.title == title && otherItem.iconType == iconType)
        }
        return false
    }
}
