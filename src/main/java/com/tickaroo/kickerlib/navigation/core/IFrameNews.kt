package com.tickaroo.kickerlib.navigation.core

/**
 * All three members are non-null, so every news frame supplies an id, flag and deep-link string.
 */
interface IFrameNews : IFrame {
    val id: Int
    val addMeinKicker: Boolean
    val deepLinkUrl: String
}
