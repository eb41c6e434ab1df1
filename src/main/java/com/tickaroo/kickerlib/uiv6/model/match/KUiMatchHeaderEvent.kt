/*
 * Immutable value for one match-header marker, placed by minute and by home or guest side.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.navigation.core.IAction

data class KUiMatchHeaderEvent(
    val id: String,
    val icon: Int?,
    val minute: Int,
    val isHomeEvent: Boolean,
    val type: Type,
    val scaleFactor: Float = 1f,
    val action: IAction? = null,
) {
    /**
     * Separates breaks from ordinary events.
     */
    enum class Type {
        BREAK,
        EVENT,
    }
}
