/*
 * Action asking to show dialogs for the given matches, opening at selectedMatchIndex, with an
 * optional ivwAction.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IActionParcelable

data class TableCalculatorShowDialogAction(
    val matches: List<TableCalculatorMatchDialog>,
    val selectedMatchIndex: Int,
    val ivwAction: IActionParcelable? ) : IAction
