/*
 * Ui model for a menu section header that carries only its title.
 */
package com.tickaroo.kickerlib.uiv6.model.menu

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiMenuSection(val title: String) : IUiScreenItem
