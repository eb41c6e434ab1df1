/*
 * isItemParallaxScrollable tells, by position and view type, which rows take part.
 * doParallaxScrolling gets the same position and view type, plus the holder whose content it
 * moves.
 */
package com.tickaroo.kickerlib.uiv6.core.adapter.plugins

import androidx.recyclerview.widget.RecyclerView

/**
 * A delegate whose rows move their content while the list scrolls.
 */
interface PluginAdParallax {

    fun isItemParallaxScrollable(position: Int, viewType: Int): Boolean

    /**
     * @param pixelAlreadyScrolledOut how far the row has left the visible area
     */
    fun doParallaxScrolling(viewHolder: RecyclerView.ViewHolder, position: Int, viewType: Int, pixelAlreadyScrolledOut: Int)
}
