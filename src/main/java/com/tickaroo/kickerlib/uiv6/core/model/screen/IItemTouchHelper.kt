/*
 * Exposes a nullable ItemTouchHelper; a null value leaves rows without one.
 */
package com.tickaroo.kickerlib.uiv6.core.model.screen

import androidx.recyclerview.widget.ItemTouchHelper

/**
 * An adapter whose rows can be dragged: a row starts the drag through this helper.
 */
interface IItemTouchHelper {
    val itemTouchHelper: ItemTouchHelper?
}
