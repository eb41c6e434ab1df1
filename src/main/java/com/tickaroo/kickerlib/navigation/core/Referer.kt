package com.tickaroo.kickerlib.navigation.core

/**
 * Enum that defines the Referer (origin of user's navigation journey).
 */
enum class Referer {
    /**
     * Used if the referer is a push message.
     */
    Push,
    /**
     * Used if referer is a wearable device.
     */
    Wear
}
