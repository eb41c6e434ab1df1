/*
 * Lets a frame supply ad keywords; null means it has none.
 */
package com.tickaroo.kickerlib.navigation.core

interface IFrameAdKeywords {
    val adKeywords: String?
}
