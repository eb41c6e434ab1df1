/*
 * Ui model for one menu entry, with the two checks that list diffing uses to match entries and to
 * detect changed content.
 */
package com.tickaroo.kickerlib.uiv6.model.menu

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiMenuItem(val title: String, val icon: String? = null, val icondark: String? = null, val ressortId:Int, val ref: IRef?, val action: IAction?, val showBorders: Boolean = true, val iconResId: Int? = null) : IUiScreenItem {
    /**
     * Counts as the same item whenever the titles match, whatever the other fields hold.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem): Boolean {
        return otherItem is KUiMenuItem && otherItem.title == title
    }

    /**
     * ref and action match by runtime class, not equals, so two refs of one class with different
     * data count as unchanged, and both being null also matches.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        return if (otherItem !is KUiMenuItem) {
            false
        } else {
            (otherItem.title == title
                    && otherItem.icon == icon && otherItem.icondark == icondark  && otherItem.ressortId ==ressortId && otherItem.ref?.javaClass == ref?.javaClass
                    && otherItem.action?.javaClass == action?.javaClass
                    && otherItem.showBorders == showBorders)
        }
    }
}
