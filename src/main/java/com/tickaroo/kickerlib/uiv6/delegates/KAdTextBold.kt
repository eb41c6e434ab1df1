/*
 * Variant of the plain text delegate that inflates the bold layout and claims only KUiText items
 * with BOLD font, while the view holder and binding are inherited unchanged.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiText

internal class KAdTextBold(adConfig: AdConfig?) : KAdText(adConfig) {

    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_text_bold

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is KUiText && item.type.font == KUiText.TextFont.BOLD
}
