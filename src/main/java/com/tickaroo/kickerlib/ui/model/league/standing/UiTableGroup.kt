/*
 * Screen item that carries just one text string and takes everything else from IUiScreenItem.
 */
package com.tickaroo.kickerlib.ui.model.league.standing

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiTableGroup (val text: String): IUiScreenItem
