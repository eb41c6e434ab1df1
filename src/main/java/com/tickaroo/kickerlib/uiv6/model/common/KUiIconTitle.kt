/*
 * Holds a title row's display data: required title, optional subtitle, opacity defaulting to fully
 * opaque, icon string, team and league ids, and optional reference or action.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class KUiIconTitle(
    val title: CharSequence,
    val subtitle: CharSequence? = null,
    val alpha: Float = 1f,
    val icon: String? = null,
    val teamId: String? = null,
    val leagueId: String? = null,
    val ref: IRef? = null,
    val action: IAction? = null
) : IUiScreenItem
