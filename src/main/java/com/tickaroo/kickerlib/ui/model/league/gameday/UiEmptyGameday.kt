/*
 * Screen item with no fields; as a plain class, its instances compare by identity.
 */
package com.tickaroo.kickerlib.ui.model.league.gameday

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class UiEmptyGameday : IUiScreenItem
