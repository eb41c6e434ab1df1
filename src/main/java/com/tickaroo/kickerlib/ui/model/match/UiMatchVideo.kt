/*
 * Holds the data for one match video as a screen item.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType

/**
 * Each imageVariants triple pairs a device type with an optional image string and a Double.
 */
data class UiMatchVideo(
    val imageModul: String?,
    val imageModulWidth: Int?,
    val imageModulHeight: Int?,
    val imageVariants: List<Triple<KUiImageDeviceType, String?, Double>>?,
    val ref: IRef,
    val subline: String? = null,
) : IUiScreenItem
