/*
 * Immutable ticker entry for IUiTickerItem: headline text, an optional minute span, a main image
 * with its IRef, and two player slots that each hold an image, an IRef and an icon resource.
 */
package com.tickaroo.kickerlib.ui.model.match

import android.text.SpannableString
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.model.match.KUiOptaStats
import com.tickaroo.kickerlib.uiv6.model.ticker.IUiTickerItem

/**
 * Fields after iconResId have defaults, so callers may omit player data; both show flags default
 * to true.
 */
data class UiTickerEvent(
    override val id: String,
    val title: String,
    val subtitle1: String?,
    val subtitle2: String?,
    val text: String?,
    val minute: SpannableString?,
    val imageUrl: String?,
    val imageRef: IRef?,
    val iconResId: Int?,
    val player1Image: String? = null,
    val player1Ref: IRef? = null,
    val player1IconResId: Int? = null,
    val player2Image: String? = null,
    val player2Ref: IRef? = null,
    val player2IconResId: Int? = null,
    val showPlayer1: Boolean = true,
    val showPlayer2: Boolean = true,
    val optaStats: KUiOptaStats? = null,
    val isSubstitution: Boolean = false,
    val titleStrikethrough: Boolean = false,
    val titleTeam: String? = null,
) : IUiTickerItem
