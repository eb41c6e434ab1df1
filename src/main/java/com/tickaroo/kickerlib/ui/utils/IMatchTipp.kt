/*
 * Each call names a side by isHome. translateXTeamTipp moves that side by x, and can move the
 * result container with it. animateBack returns the side, passing whether the tip succeeded.
 */
package com.tickaroo.kickerlib.ui.utils

import android.view.View

/**
 * A match row whose tip is raised by swiping a team towards the result: the swipe handler moves the
 * team views and springs them back.
 */
interface IMatchTipp {
    fun getTippView(): View
    fun isTipable(): Boolean
    fun getIncreaseTippMaxSwipeDistance(): Int
    fun isInTipMode(): Boolean
    fun translateXTeamTipp(isHome: Boolean, translateResultContainer: Boolean, x: Float)
    fun animateBack(isHome: Boolean, success: Boolean)
}
