/*
 * Holds the data for one ticker event title row: optional title, icon and minute text, plus a goal
 * flag.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiEventTitle(override val id:String,
                         val eventTitle: CharSequence? = null,
                         val iconRes:Int? = null,
                         val minuteText:CharSequence?,
                         val isGoal:Boolean = false,
                         override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
                         override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingBottomStartEnd
): IUiScreenItem, IUiTickerItem{

    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        // CharSequence fields are compared through toString, so styled texts with the same
        // characters count as equal even if their spans differ. dividerStyle and itemStyle are not
        // checked.
        return (otherItem is KUiEventTitle
                && otherItem.id == id
                && otherItem.eventTitle?.toString() == eventTitle?.toString()
                && otherItem.iconRes == iconRes
                && otherItem.minuteText?.toString() == minuteText?.toString()
                && otherItem.isGoal == isGoal)
    }
}
