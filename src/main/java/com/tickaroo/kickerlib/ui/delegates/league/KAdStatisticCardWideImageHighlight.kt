/*
 * Claims league-screen statistics cards that both have a wide image and are highlighted, and hands
 * them to the inherited KAdStatisticsCard rendering with both flags switched on.
 */
package com.tickaroo.kickerlib.ui.delegates.league

import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.delegates.player.KAdStatisticsCard
import com.tickaroo.kickerlib.uiv6.model.player.KUiStatisticsCard

/**
 * Ad Delegate for KUiStatisticsCard items used in league screens
 */
class KAdStatisticCardWideImageHighlight(adConfig: AdConfig? = null) : KAdStatisticsCard(adConfig) {

    /**
     * Matching sets hasWideImage and isHighlight on the delegate itself; neither flag is cleared
     * here.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return if (item is KUiStatisticsCard && item.hasWideImage && item.isHighlight) {
            hasWideImage = true
            isHighlight = true
            true
        } else {
            false
        }
    }
}
