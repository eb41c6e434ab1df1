/*
 * A tennis list item that carries only a nullable section title.
 */
package com.tickaroo.kickerlib.ui.model.tennis

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiTennisSection(val title: String?) : IUiScreenItem
