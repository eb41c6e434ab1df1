/*
 * Carries a player's summary statistics as one screen item: styled grade, goals, assists,
 * penalties, substitutions, cards and an optional action.
 */
package com.tickaroo.kickerlib.uiv6.model.player

import android.text.SpannableString

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Only gradeTitle and gradeSubstring are non-null; every other field may be null.
 */
data class KUiPlayerStats(
    val header: String?,
    val title: String?,
    val grade: SpannableString?,
    val gradeTitle: String,
    val gradeSubstring: String,
    val goals: Int?,
    val assists: String?,
    val penalties: String?,
    val subIn: Int?,
    val subOut: Int?,
    val redCards: Int?,
    val yellowCards: Int?,
    val yellowRedCards: Int?,
    val action: IAction?
) : IUiScreenItem
