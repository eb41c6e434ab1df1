/*
 * Immutable scroll request with two integer positions, where smooth defaults to false and vertical
 * snapping defaults to SNAP_TO_START.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class ScrollToPositionAction(
    val mainPosition: Int,
    val marginalPosition: Int,
    val smooth: Boolean = false,
    val verticalSnapPreference: SnapPreference = SnapPreference.SNAP_TO_START
) : IAction {
    /**
     * Three choices for how the vertical snap aligns.
     */
    enum class SnapPreference {
        SNAP_TO_START,
        SNAP_TO_END,
        SNAP_TO_ANY
    }
}
