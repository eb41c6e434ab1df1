/*
 * Immutable screen item wrapping a list of KUiMatchTippResult values, compared by its whole list.
 */
package com.tickaroo.kickerlib.ui.model.tippspiel

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchTippResult

data class UiTipTendence(
        val matchTippResult: List<KUiMatchTippResult>
) :
        IUiScreenItem
