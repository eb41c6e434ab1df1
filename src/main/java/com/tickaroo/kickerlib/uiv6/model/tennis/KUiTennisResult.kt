/*
 * Match score: a total per side, the per-set scores and a live flag that defaults to false.
 */
package com.tickaroo.kickerlib.uiv6.model.tennis

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class KUiTennisResult(
        val resultA: String?,
        val resultB: String?,
        val setResults: List<KUiTennisSetResult?>?,
        val isLive: Boolean = false
) : IUiScreenItem {
    /**
     * This is null, not false, when setResults is null.
     */
    val hasResults: Boolean?
        get() = setResults?.isNotEmpty()
}
