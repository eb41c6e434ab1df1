package com.tickaroo.kickerlib.uiv6.delegates

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentShort

/**
 * Extends the functionality of a [KAdDocumentShortBold] by rendering a [KUiDocumentShort] as a list item within a [RecyclerView] with ads.
 */
internal class KAdDocumentShort(
  adConfig: AdConfig
) : KAdDocumentShortBold(adConfig) {

  /**
   * Only DEFAULT-type short documents match; binding is inherited unchanged.
   */
  override fun isForViewType(
    item: IUiScreenItem,
    items: MutableList<IUiScreenItem>,
    position: Int
  ): Boolean = item is KUiDocumentShort && item.type == KUiDocumentShort.DocumentShortType.DEFAULT

  /**
   * Same binding as the bold variant, but with the plain short layout.
   */
  override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_document_short
}
