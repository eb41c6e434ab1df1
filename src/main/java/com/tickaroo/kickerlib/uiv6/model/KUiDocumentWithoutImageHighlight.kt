/*
 * Grid document entry without an image whose title is a CharSequence, so it can carry styled text;
 * it spans the full width by default.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

data class KUiDocumentWithoutImageHighlight(
  override val title: CharSequence,
  override val header: CharSequence?,
  val teaser: String?,
  override val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>? = null,
  override val ref: IRef,
  override val spanSizeInBigLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX,
) : IUiScreenItem, IUiDoubleMediaboxItem, IUiScreenItemGrid
