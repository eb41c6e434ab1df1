package com.tickaroo.kickerlib.uiv6.core.adapter

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler

/**
 * Holder class for the configuration of the ad adaption delegates.
 */
data class AdConfig (
    val imageLoader: IImageLoader? = null,
    val refHandler: IRefHandler? = null,
    val mainView: Boolean = true,
    val useParallaxScrolling: Boolean = false
)
