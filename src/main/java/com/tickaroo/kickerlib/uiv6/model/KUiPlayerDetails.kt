/*
 * Screen item bundling a player's profile data for display as one unit.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import kotlin.Pair

/**
 * Each countries pair is read through icon() for its first value and name() for its second; the
 * optional fields default to null, and dividerStyle defaults to DividerNone.
 */
data class KUiPlayerDetails(
    val countries: List<Pair<String, String>>,
    val image: String?,
    val birthday: CharSequence?,
    val height: Int? = null,
    val weight: Int? = null,
    val position: String? = null,
    val number: Int? = null,
    val additionalInfo: CharSequence? = null,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem
