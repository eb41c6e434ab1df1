/*
 * A vertical LinearLayout that is rebuilt from scratch on each bind. It shows a bold title, then
 * for each value a row with its name and value and a row holding a red bar.
 */
package com.tickaroo.kickerlib.uiv6.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.model.match.KUiOptaStats

/**
 * Opta stats of a ticker event: the title, then per value its name and formatted value and a bar as wide as its
 * share (0.25f fills a quarter of the width).
 */
class OptaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /** A null stats object leaves the view empty. */
    fun bindView(stats: KUiOptaStats?) {
        // Removing all children first means each bind replaces the previous rows rather than
        // adding to them.
        removeAllViews()
        stats ?: return
        addView(text(stats.title).apply { typeface = Typeface.DEFAULT_BOLD })
        // Each entry destructures into a name, a value text and a share.
        for ((name, value, share) in stats.valueList) {
            addView(LinearLayout(context).apply {
                // Zero width with weight 1 lets the name take all the space the value leaves,
                // which pushes the value to the end.
                addView(text(name), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                addView(text(value))
            })
            addView(LinearLayout(context).apply {
                // With weightSum 1, the bar's weight share is its fraction of the row width. For
                // example, share 0.6 fills 60% and the rest stays empty.
                weightSum = 1f
                // The bar is 3 dp tall, converted to px with the display density.
                addView(View(context).apply { setBackgroundColor(ContextCompat.getColor(context, R.color.kicker_red)) },
                    LayoutParams(0, (3 * resources.displayMetrics.density).toInt(), share))
            })
        }
    }

    /**
     * Every text gets the same colour; only the title's typeface is changed afterwards.
     */
    private fun text(value: String) = TextView(context).apply {
        text = value
        setTextColor(ContextCompat.getColor(context, R.color.k_text))
    }
}
