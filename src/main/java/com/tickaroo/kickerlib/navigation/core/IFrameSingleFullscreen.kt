package com.tickaroo.kickerlib.navigation.core

/**
 * Marks a frame that is shown alone, full screen.
 */
interface IFrameSingleFullscreen
