package com.tickaroo.kickerlib.uiv6.model.livecenter

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * The live centre's sort row: the current sort title; action is handed on when it is clicked.
 */
data class KUiLivecenterSort(
    val title: String?,
    val action: IAction? = null
) : IUiScreenItem
