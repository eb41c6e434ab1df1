/*
 * Screen item value holding a tracking-enabled flag and an optional action, which may be null.
 */
package com.tickaroo.kickerlib.ui.model

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiTrackingFooter(
        val isTrackingEnabled: Boolean,
        val action: IAction?,
) : IUiScreenItem
