package com.tickaroo.kickerlib.uiv6.model.team

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Uimodel for showing a person of a team
 */
data class KUiTeamInfoPerson(
        val imageUrl: String?,
        val firstname: String?,
        val lastname: String?,
        val age: Int?,
        val countryUrl: String?,
        val ref: IRef?,
        val gender: String?,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin
) : IUiScreenItem {

    val isMale: Boolean

    /**
     * The gender match is case-sensitive, so "Male" yields false.
     */
    init {
        // a missing gender counts as male
        isMale = gender == null || gender.equals("male")
    }

    /**
     * returns true if there is at least one non-null property
     */
    fun getHasAtLeastOneNonNullProperty(): Boolean {
        // countryUrl, ref and gender are ignored here, so an item holding only those returns
        // false.
        return firstname != null || lastname != null || age != null || imageUrl != null
    }
}
