package com.tickaroo.kickerlib.navigation.core

/**
 * Id and flag are non-null, so every news frame supplies them; the deep-link string may be null.
 */
interface IFrameNews : IFrame {
    val id: Int
    val addMeinKicker: Boolean
    val deepLinkUrl: String?
}
