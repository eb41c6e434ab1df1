/*
 * Variant of KAdSectionHeaderBold that claims headers with the CONDENSED font and inflates its own
 * layout. Holder creation and binding are inherited, so that layout must also provide a view with
 * the id k_section_header.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiSectionHeader

class KAdSectionHeaderCondensed(adConfig: AdConfig) : com.tickaroo.kickerlib.uiv6.delegates.common.KAdSectionHeaderBold(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) = item is KUiSectionHeader
            && item.type.font == KUiSectionHeader.SectionHeaderFont.CONDENSED

    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_section_header_condensed
}
