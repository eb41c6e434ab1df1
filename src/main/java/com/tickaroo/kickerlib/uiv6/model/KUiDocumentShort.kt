/*
 * Holds one text row with an optional icon, optional navigation ref and bold or default styling,
 * and tells whether another screen item is the same row and whether its shown content changed.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Represents a document item which optionally has an icon.
 */
data class KUiDocumentShort(
  val icon: CharSequence?,
  val text: CharSequence,
  val ref: IRef? = null,
  val type: DocumentShortType = DocumentShortType.BOLD,
  override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin,
) : IUiScreenItem {

  /**
   * BOLD is the default for new rows.
   */
  enum class DocumentShortType {
    BOLD,
    DEFAULT
  }

  override fun areItemsTheSame(otherItem: IUiScreenItem): Boolean {
    // Identity rests on text alone, so two rows with equal text but different icons count as the
    // same item.
    return otherItem is KUiDocumentShort && otherItem.text == text
  }

  override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
    // Compares only the ref's runtime class, so refs of one class with different targets match, as
    // do two null refs.
    return otherItem is KUiDocumentShort && otherItem.text == text && otherItem.ref?.javaClass == ref?.javaClass
  }
}
