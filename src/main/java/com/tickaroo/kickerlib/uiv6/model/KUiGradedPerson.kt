/*
 * Models one person row as a screen list item, where the two diff checks decide whether two rows
 * are the same person and whether their shown content matches.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiGradedPerson(

    val firstName: String?,
    val lastName: String?,
    val iconSmall: String?,
    val origin: String?,
    val originIcon: String?,
    val originId: String? = null,
    val ref: IRef? = null,
    val action: IAction? = null,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingBottom
) : IUiScreenItem {


    /**
     * Identity rests only on first and last name, so two entries with both names null count as the
     * same item.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem): Boolean {
        return otherItem is KUiGradedPerson &&
                otherItem.firstName == firstName &&
                otherItem.lastName == lastName
    }

    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        // Skips originIcon and originId, and compares ref and action only by runtime class, so two
        // refs of one class holding different data still match.
        return otherItem is KUiGradedPerson &&
                otherItem.firstName == firstName &&
                otherItem.lastName == lastName &&
                otherItem.iconSmall == iconSmall &&
                otherItem.origin == origin &&
                otherItem.ref?.javaClass == ref?.javaClass &&
                otherItem.action?.javaClass == action?.javaClass
    }

}
