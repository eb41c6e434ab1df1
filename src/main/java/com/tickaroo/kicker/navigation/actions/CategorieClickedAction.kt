/*
 * Action value holding the clicked categorie string; equality compares that string.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class CategorieClickedAction(val categorie: String) : IAction
