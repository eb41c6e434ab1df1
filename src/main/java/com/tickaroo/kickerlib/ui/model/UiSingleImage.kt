/*
 * Immutable screen item for one image, with its texts, URL, match id, position and ratio.
 */
package com.tickaroo.kickerlib.ui.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiSingleImage(val title: String, val subtitle: String, val url: String, val matchId: Long, val imagePosition: Int, val imageRatio: Double) : IUiScreenItem
