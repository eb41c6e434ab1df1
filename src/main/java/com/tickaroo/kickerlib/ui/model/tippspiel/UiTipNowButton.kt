/*
 * Immutable screen item holding one IRef that may be null.
 */
package com.tickaroo.kickerlib.ui.model.tippspiel

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiTipNowButton(
        val ref: IRef?
) :
        IUiScreenItem
