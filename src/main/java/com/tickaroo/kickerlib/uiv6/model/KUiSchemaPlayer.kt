package com.tickaroo.kickerlib.uiv6.model

/**
 * A player in a schema.
 * @param name The name of the player
 * @param actions An (optional) string representing the actions of the player
 */
data class KUiSchemaPlayer(
    val name: String,
    val actions: String?
)
