/*
 * Immutable screen item holding a person's profile data; height, weight, position and number
 * default to null when callers omit them.
 */
package com.tickaroo.kickerlib.ui.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiPersonDetails(
    val firstName: String?,
    val surName: String?,
    val country1Url: String?,
    val country2Url: String?,
    val image: String?,
    val birthday: String?,
    val height: Int? = null,
    val weight: Int? = null,
    val position: String? = null,
    val number: Int? = null
) : IUiScreenItem
