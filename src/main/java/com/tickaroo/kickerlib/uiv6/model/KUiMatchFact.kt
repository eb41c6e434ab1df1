/*
 * A screen list item for one comparison row: a title, a home value and a guest value, plus an
 * optional ref. By default it has no divider and no bottom padding.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiMatchFact(
        val title: CharSequence,
        val valueHome: String?,
        val valueGuest: String?,
        val ref: IRef? = null,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingBottom
) : IUiScreenItem{
    override fun areItemsTheSame(otherItem: IUiScreenItem): Boolean {
        // Identity rests on the title's text alone. toString() is used because two CharSequence
        // instances with the same characters need not be equal.
        return otherItem is KUiMatchFact && otherItem.title.toString() == title.toString()
    }

    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        // Content also compares both values but only the class of ref, so two refs of the same
        // class count as unchanged whatever they hold.
        return !(otherItem !is KUiMatchFact || otherItem.title.toString() != title.toString() || otherItem.valueHome != valueHome || otherItem.valueGuest != valueGuest || otherItem.ref?.javaClass != ref?.javaClass)
    }
}
