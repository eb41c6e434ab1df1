/*
 * Adapter delegate that claims KUiText items set in the ticker font and shows them with the ticker
 * text row, with the rest of its behaviour inherited from KAdText.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiText

class KAdTickerText(adConfig: AdConfig) : KAdText(adConfig) {
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        // Items in any other font are left to other delegates, such as the editorial one.
        return item is KUiText && item.type.font == KUiText.TextFont.TICKER
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_ticker_text
    }
}
