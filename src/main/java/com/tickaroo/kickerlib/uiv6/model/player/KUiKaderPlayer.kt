/*
 * Carries display data for one player as a screen item and grid cell. Every field except name has
 * a default, so callers pass only the values they have.
 */
package com.tickaroo.kickerlib.uiv6.model.player

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * The number is an Int while age stays a String. The grid span defaults to 1 and the divider to
 * DividerThin, and both can be overridden.
 */
data class KUiKaderPlayer(
    val name: String?,
    val secondName: String? = null,
    val image: String? = null,
    val countryImage: String? = null,
    val countryName: String? = null,
    val age: String? = null,
    val number: Int? = null,
    val ref: IRef? = null,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin,
    override val spanSizeInBigLayout: Int = 1
) : IUiScreenItem, IUiScreenItemGrid
