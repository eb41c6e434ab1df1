/*
 * A subclass of KAdSectionHeaderBold that claims only section headers whose font is DEFAULT and
 * inflates k_row_section_header. It takes view holder creation and binding unchanged from
 * KAdSectionHeaderBold.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiSectionHeader

class KAdSectionHeader(
        adConfig: AdConfig
) : KAdSectionHeaderBold(adConfig) {

    override fun isForViewType(
            item: IUiScreenItem,
            items: List<IUiScreenItem>,
            position: Int
    ): Boolean {
        return item is KUiSectionHeader && item.type.font == KUiSectionHeader.SectionHeaderFont.DEFAULT
    }

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_section_header
}
