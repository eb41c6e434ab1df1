package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Groups channels under one type; channelTypeIcon is a resource id, and dividerStyle has no
 * default, so every caller must choose it.
 */
data class KUiTVChannels constructor(
        /**
         * Image resource id for showing a channel type icon e.g. TV, livestream, ...
         */
        val channelTypeIcon: Int,

        /**
         * Channel type name e.g. TV, livestream, ...
         */
        val channelTypeName: String,

        /**
         * List of channels for this specific channel type
         */
        val channels: List<KUiTVChannel>,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle
) : IUiScreenItem
