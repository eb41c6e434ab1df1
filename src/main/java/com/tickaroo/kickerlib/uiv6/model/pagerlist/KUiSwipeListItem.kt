/*
 * Describes one swipe list entry: its position, texts, optional navigation reference and image
 * variants.
 */
package com.tickaroo.kickerlib.uiv6.model.pagerlist

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType

/**
 * Each image variant pairs a device type with a String and a Double; every field except index may
 * be null.
 */
data class KUiSwipeListItem(
    val index: Int,
    val year: String?,
    val title: CharSequence?,
    val header: CharSequence?,
    val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>?,
    val ref: IRef?
)
