/*
 * Holds the settings for one Taboola widget on a screen, with defaults for all but pageUrl.
 */
package com.tickaroo.kickerlib.uiv6.model.taboola

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiTaboola @JvmOverloads constructor(
    val mode: String = "thumbnails-a",
    val pageUrl: String,
    val publisher: String = "YOUR_TABOOLA_PUBLISHER_ID",
    val pageType: String = "article",
    val placement: String = PLACEMENT_DOCUMENT,
    val targetType: String = "mix"
) : IUiScreenItem {
    /**
     * Placement names: PLACEMENT_DOCUMENT is the default, and PLACEMENT_DOCUMENT_MATCH is an
     * alternative value callers can pass.
     */
    companion object {
        const val PLACEMENT_DOCUMENT = "Below Article Thumbnails Android"
        const val PLACEMENT_DOCUMENT_MATCH = "Below Article Feed Game Report Android"
    }
}
