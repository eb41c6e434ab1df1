/*
 * Screen item pairing a grade with a description; list diffing treats the grade as identity and
 * compares the text of both fields.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiGrade(
    val grade: CharSequence?,
    val description: CharSequence?,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDefault,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin
) : IUiScreenItem {

    override fun areItemsTheSame(otherItem: IUiScreenItem): Boolean {
        return otherItem is KUiGrade && otherItem.grade == grade
    }

    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        // toString lets differently typed CharSequences holding the same characters compare equal;
        // two null descriptions also match.
        return otherItem is KUiGrade && otherItem.grade.toString() == grade.toString() &&
            otherItem.description?.toString() == description?.toString()
    }
}
