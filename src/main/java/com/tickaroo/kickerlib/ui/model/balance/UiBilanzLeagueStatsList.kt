package com.tickaroo.kickerlib.ui.model.balance

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * The stats of several leagues shown side by side.
 */
data class UiBilanzLeagueStatsList(val list: List<UiBilanzLeagueStats>) : IUiScreenItem
