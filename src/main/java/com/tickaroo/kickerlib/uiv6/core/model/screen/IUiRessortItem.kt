/*
 * An item reports its module through the single integer moduleId.
 */
package com.tickaroo.kickerlib.uiv6.core.model.screen

/**
 * An item that belongs to a module (ressort) of a screen.
 */
interface IUiRessortItem {
    val moduleId: Int
}
