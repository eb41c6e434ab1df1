/*
 * Ranking screen item that pairs a title with an optional navigation ref.
 */
package com.tickaroo.kickerlib.uiv6.model.ranking

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiRankingOwnAdd(
    val title: String,
    val ref: IRef?
) : IUiScreenItem
