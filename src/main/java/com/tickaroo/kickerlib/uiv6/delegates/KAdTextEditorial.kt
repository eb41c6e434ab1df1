/*
 * Adapter delegate that claims KUiText items set in the editorial font and inflates them with the
 * editorial text row, inheriting all other behaviour from KAdText.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiText

class KAdTextEditorial(adConfig: AdConfig) : KAdText(adConfig) {
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiText && item.type.font == KUiText.TextFont.EDITORIAL
    }

    /**
     * viewWidth is ignored, so every width gets the same layout.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_text_editorial
    }

}
