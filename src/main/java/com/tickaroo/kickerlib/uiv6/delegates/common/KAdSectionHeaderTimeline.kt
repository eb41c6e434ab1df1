/*
 * Variant of KAdSectionHeaderBold that claims TIMELINE-type headers whatever their font, the case
 * the parent's rule excludes, and inflates a timeline layout. Binding is inherited, so that layout
 * needs a k_section_header view.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiSectionHeader

class KAdSectionHeaderTimeline(adConfig: AdConfig) : com.tickaroo.kickerlib.uiv6.delegates.common.KAdSectionHeaderBold(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) = item is KUiSectionHeader
            && item.type == KUiSectionHeader.SectionHeaderType.TIMELINE

    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_section_header_timeline
}
