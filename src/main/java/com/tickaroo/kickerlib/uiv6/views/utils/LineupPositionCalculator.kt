/*
 * Converts a numeric lineup position into FrameLayout margins on a field of 9 columns and 12 rows.
 * The tens digit picks the row and the units digit the column, but row 1 is always centred.
 * Inverting mirrors the rows, otherwise the columns are mirrored. A null position yields null.
 */
package com.tickaroo.kickerlib.uiv6.views.utils

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

object LineupPositionCalculator {

    fun getFieldPosition(position: Int?, fieldWidth: Int, fieldHeight: Int, playerWidth: Int, playerHeight: Int, isInverted: Boolean, usePlayerSizes: Boolean = false, additionalMarginTop: Int = 0): FrameLayout.LayoutParams? {
        if (position != null) {
            val intPos = position.toInt()
            val widthShare = fieldWidth / 9f

            // Example: position 34 on a 900x1200 field with a 60x80 player, not inverted. Row 3,
            // column 10-4=6, margin side 5*100+20=520, and top 1200-300-40=860.
            var row = intPos / 10
            var column: Int
            if (row == 1) { // row 1 => center column
                column = 5
            } else { // other rows: column from the last digit
                column = intPos % 10
            }

            if (isInverted) {
                row = 12 - row
            } else {
                column = 10 - column
            }

            val playerDifference = (fieldWidth - playerWidth).toFloat()

            var marginSide = (column - 1) * widthShare
            // center the player within its column
            val marginSideLeftDifference: Float = -((widthShare - playerWidth) / 2)
            marginSide -= marginSideLeftDifference

            // prevent exceeding field
            if(marginSide < 0) {
                marginSide = 0f
            } else if(marginSide > playerDifference) {
                marginSide = playerDifference
            }

            // top is 0
            val rowHeight = fieldHeight / 12f

            val marginTop = fieldHeight - ( (row) * rowHeight )

            val layoutParams = if (usePlayerSizes) FrameLayout.LayoutParams(playerWidth, playerHeight) else FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Subtracting half the player height centres the view on the row line. The clamp at 0
            // applies after additionalMarginTop is added.
            layoutParams.setMargins(marginSide.toInt(), Math.max((marginTop - (playerHeight / 2.0)).toInt() + additionalMarginTop, 0), 0, 0)
             layoutParams.gravity =  Gravity.START or Gravity.TOP // position is handled by the margins
            return layoutParams
        }
        return null
    }
}
