/*
 * Immutable share request in which only text is required; subject defaults to null and title to
 * "Teilen".
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class ShareAction(
    val title: String = "Teilen",
    val subject: String? = null,
    val text: String
) : IAction
