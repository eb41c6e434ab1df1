/*
 * Holds padding per side in pixels and applies it to a View; Padding(8, top = 0) gives 8 on left,
 * right and bottom.
 */
package com.tickaroo.kickerlib.uiv6.core.model.screen

import android.view.View

// each side defaults to the overall padding
data class Padding(
        var overall: Int = 0,
        var left: Int = overall,
        var top: Int = overall,
        var right: Int = overall,
        var bottom: Int = overall
) {

    fun apply(view: View) {
        view.setPadding(left, top, right, bottom)
    }
}
