/*
 * Switch row whose on/off state is not stored in the item but read through getter and written
 * through setter. With only text given, the getter always returns false and the setter ignores
 * toggles.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 *
 * A generic switch button to access prefs through setter and getter
 */
class KUiSwitchPrefs(
        val text: String,
        val getter: () -> Boolean = { false },
        val setter: (Boolean) -> Unit = {},
        val action: IAction? = null,
        val type: SwitchPrefsType = SwitchPrefsType.DEFAULT,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin
) : IUiScreenItem {

    enum class SwitchPrefsType {
        DEFAULT,
        BOLD
    }
}
