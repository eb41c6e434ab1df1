/*
 * Screen item for a ranking caption; its optional detail text defaults to null.
 */
package com.tickaroo.kickerlib.uiv6.model.ranking

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiRankingCaption(
    val additionalDetailText: String? = null
) : IUiScreenItem
