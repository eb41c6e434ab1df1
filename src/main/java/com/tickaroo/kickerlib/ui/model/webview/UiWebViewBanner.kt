/*
 * Banner screen item that combines a base URL, an Int resource id and four id strings, and
 * implements IUiBannerItem's visibility and state.
 */
package com.tickaroo.kickerlib.ui.model.webview

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiBannerItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * isVisible and state are var and sit in the constructor, so they can change after creation and
 * still count in equals and hashCode.
 */
data class UiWebViewBanner(
        val baseUrl: String,
        val bannerUrlRes: Int,
        val bannerUrlParams: BannerUrlParams,
        val backgroundColor: Int = DEFAULT_BACKGROUND_COLOR,
        override val hideInTipMode: Boolean = false,
        override var isVisible: Boolean = true,
        override var state: IUiBannerItem.BannerState = IUiBannerItem.BannerState.SUCCESS,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPadding
) : IUiScreenItem, IUiBannerItem {

    data class BannerUrlParams(
            val bannerId: String,
            val leagueId: String,
            val roundId: String,
            val matchId: String
    )

    companion object {
        /**
         * Default for backgroundColor when none is passed.
         */
        const val DEFAULT_BACKGROUND_COLOR = 0x0
    }
}
