package com.tickaroo.kickerlib.uiv6.model.player

import androidx.annotation.DrawableRes

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Player card of a statistics list. Each stat text holds three lengths (short, normal, long) and
 * statEnd two; the icons are drawable ids. teamImageRes 0 means the teamImage URL is loaded.
 * The margins are pixels.
 */
data class KUiStatisticsCard(
    val firstName: String?,
    val surName: String?,
    val image: String? = null,
    val info: String? = null,
    val teamImage: String? = null,
    @DrawableRes val teamImageRes: Int = 0,
    val rank: Int? = null,
    val number: String? = null,
    val stat1Text: Triple<String, String, String>? = null,
    @DrawableRes val stat1Icon: Int? = null,
    val stat2Text: Triple<String, String, String>? = null,
    @DrawableRes val stat2Icon: Int? = null,
    val stat3Text: Triple<String, String, String>? = null,
    @DrawableRes val stat3Icon: Int? = null,
    val statEnd: Pair<String, String>? = null,
    val hasWideImage: Boolean = false,
    val isHighlight: Boolean = false,
    val isSubHighlight: Boolean = false,
    val alwaysShowInfo: Boolean = false,
    val usePlaceholder: Boolean = true,
    val ref: IRef? = null,
    val marginTop: Int = 0,
    val marginBottom: Int = 0,
    val startPosMarginTop: Int = 0,
    val startPosMarginBottom: Int = 0,
    val startPosMarginLeft: Int = 0,
    val startPosMarginRight: Int = 0
) : IUiScreenItem
