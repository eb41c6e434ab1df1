/*
 * Builds a small field graphic by turning a comma-separated grid string into logo images placed
 * with absolute margins inside a FrameLayout. The constructor inflates the row layout, which must
 * contain the players frame. Each bind call first clears that frame, then splits every token into
 * a code and a numeric grid position. getFieldPosition turns the position into fixed-size layout
 * params from the field height, width and logo size. The code then picks a local circle drawable
 * or a team logo loaded for the season.
 */
package com.tickaroo.kickerlib.uiv6.views.player

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper

import kotlin.math.max

class ElevenOfDayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    init {
        inflate(context, R.layout.k_row_eleven_of_day_small, this)
    }

    fun bind(elevenOfDayTeamGrid: String?, seasonId: String?, fieldHeight: Int, fieldWidth: Int, logoSize: Int, imageLoader: IImageLoader?) {
        with(findViewById<FrameLayout>(R.id.k_row_eleven_of_day_field_players)) {
            removeAllViews()
            // A null grid string leaves the frame empty. A token with no hyphen gets "" after the
            // last hyphen, so its position is null.
            elevenOfDayTeamGrid
                ?.split(',')
                ?.map {
                    // The grid position follows the last hyphen: the placeholder code -1 has one of its own.
                    Pair(it.substringBeforeLast('-'), it.substringAfterLast('-', "").toIntOrNull())
                }
                ?.forEach {
                    val positionCode = it.first
                    val fieldGridPosition = it.second
                    // Tokens without a parseable position are dropped without adding a view.
                    if (fieldGridPosition != null) {
                        getFieldPosition(fieldGridPosition, fieldHeight, fieldWidth, logoSize)
                            ?.let { layoutParams ->
                                val imageView = ImageView(context)
                                imageView.layoutParams = layoutParams
                                addView(imageView)
                                // For any code other than "-1" or "0", the code is treated as a
                                // team id for the image loader. With a null loader the view is
                                // still added but stays blank.
                                when (positionCode) {
                                    "-1" -> imageView.background = ContextCompat.getDrawable(imageView.context, R.drawable.circle_draw)
                                    "0" -> imageView.background = ContextCompat.getDrawable(imageView.context, R.drawable.red_circle)
                                    else -> imageLoader?.loadTeamLogo(imageView, seasonId, positionCode)
                                }
                            }

                    }
                }
        }
    }

    private fun getFieldPosition(position: Int, fieldHeight: Int, fieldWidth: Int, logoSize: Int): FrameLayout.LayoutParams? {
        val layouts = 9f
        // The tens digit is the row and the units digit is the column. Row 1 is always centred in
        // column 5, whatever its units digit.
        val row = position / 10
        val forwardHorizontalDividerForLogo = if (ViewStyleHelper.instance.useBigLayout(fieldWidth)) 2.5 else 3.5
        val column = if (row == 1) {
            5
        } else {
            position % 10
        }
        val heightForRow = fieldHeight / layouts
        var top = (fieldHeight - logoSize).toFloat()
        // The value is a vertical offset, clamped to [0, top] and then subtracted from top.
        // Example: fieldHeight 900 and logoSize 50 give heightForRow 100 and top 850. Position 23
        // gives 2*100+25 = 225, so the top margin is 625.
        var leftMargin = (column - 1) * heightForRow + (heightForRow - logoSize) / 2
        leftMargin = when {
            leftMargin < 0f -> 0f
            leftMargin > top -> top
            else -> leftMargin
        }

        var right = fieldWidth / 11f
        val leftArea = right * (row - 1)


        val layoutParams = FrameLayout.LayoutParams(logoSize, logoSize)
        // The horizontal margin comes from the row: the width is cut into 11 slots and shifted
        // back by a fraction of the logo. Example: fieldWidth 1100 and row 2 give 100 - 50/3.5 =
        // 85.7, truncated to 85. With the big layout the result is 80. Rows 0 and 1 clamp to 0.
        val margin = max((leftArea - logoSize / forwardHorizontalDividerForLogo).toInt(), 0)
        layoutParams.setMargins(margin, top.toInt() - leftMargin.toInt(), 0, 0)
        layoutParams.gravity = Gravity.START or Gravity.TOP
        return layoutParams
    }
}
