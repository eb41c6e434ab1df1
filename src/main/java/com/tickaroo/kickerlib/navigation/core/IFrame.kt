/*
 * Declares the frame contract; unless a frame overrides them, both span counts put its items in
 * one column in both layouts.
 */
package com.tickaroo.kickerlib.navigation.core

import android.os.Parcelable

/**
 * A destination screen. Parcelable, so it travels in Intents and Bundles; frames that lay their
 * items out in other grids override the span counts.
 */
interface IFrame : Parcelable {
    val spanCountInBigLayout: Int get() = 1
    val spanCountInSmallLayout: Int get() = 1
}
