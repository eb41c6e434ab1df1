package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * A grid item ([com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid]) for a document without an image.
 */
data class KUiDocumentWithoutImage(
  override val title: String,
  override val header: CharSequence?,
  val teaser: String?,
  override val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>? = null,
  override val ref: IRef,
  override val spanSizeInBigLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX,

  ) : IUiScreenItem, IUiDoubleMediaboxItem, IUiScreenItemGrid
