/*
 * Claims league-screen statistics cards that have a wide image but are not highlighted, and hands
 * them to the inherited KAdStatisticsCard rendering with its wide-image flag switched on.
 */
package com.tickaroo.kickerlib.ui.delegates.league

import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.delegates.player.KAdStatisticsCard
import com.tickaroo.kickerlib.uiv6.model.player.KUiStatisticsCard

/**
 * Ad Delegate for KUiStatisticsCard items used in league screens
 */
class KAdStatisticCardWideImage(adConfig: AdConfig? = null) : KAdStatisticsCard(adConfig) {

    /**
     * Matching has a side effect: hasWideImage is set on the delegate itself and is never cleared
     * here.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return if (item is KUiStatisticsCard && item.hasWideImage && !item.isHighlight) {
            hasWideImage = true
            true
        } else {
            false
        }
    }
}
