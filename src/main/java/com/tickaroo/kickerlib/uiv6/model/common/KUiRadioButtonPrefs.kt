/*
 * Holds a preference item with three titles and an optional action, reading and writing an Int
 * through getter and setter lambdas.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import androidx.appcompat.app.AppCompatDelegate
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiRadioButtonPrefs(
        val titles: Triple<String, String, String>,
        val action: IAction?,
        val getter: () -> Int = { AppCompatDelegate.getDefaultNightMode() },
        val setter: (Int) -> Unit = { AppCompatDelegate.setDefaultNightMode(it) },
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin
) : IUiScreenItem
