/*
 * Holds one match event row as a screen item: player, team, styled event, goal and minute texts,
 * icon and navigation ref.
 */
package com.tickaroo.kickerlib.ui.model.match

import android.text.SpannableString
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Callers may omit iconRes, which then defaults to 0, and seasonId, which defaults to "0".
 */
data class UiInfoEvent(val name: String?, val team: String?, val event: SpannableString?, val assistText:String?,
                       val goal: SpannableString?,val minute: SpannableString?, val iconRes:Int = 0, val playerImageUrl: String?,
                       val ref: IRef?, val teamId: String?, val showPlayerImage: Boolean, val seasonId: String? = "0"): IUiScreenItem
