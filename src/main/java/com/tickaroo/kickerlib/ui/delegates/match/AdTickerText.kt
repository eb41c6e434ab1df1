/*
 * Renders a UiTickerText row in a RecyclerView. The delegate claims only UiTickerText items,
 * inflates one fixed layout, widens margins and padding once at creation when isBigLayout is set,
 * and leaves per-item work to TickerTextViewHolder.bindView. The holder lays the row out as a
 * minute column and a text column split by a vertical guideline, whose begin offset is recomputed
 * on every bind.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.match.UiTickerText
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.setTextSizeDimen
import kotlinx.android.synthetic.main.row_ticker_text.view.*
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding

/**
 * A [AdListItemAdapterDelegate] that displays a [UiTickerText] element inside a RecyclerView
 */
class AdTickerText(config: AdConfig? = null) : AdListItemAdapterDelegate<UiTickerText, AdTickerText.TickerTextViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is UiTickerText
    }

    @LayoutRes
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.row_ticker_text
    }

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): TickerTextViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // This runs once per inflated view, so the text's doubled left margin and the doubled left
        // padding (applied to both sides) are not doubled again when the holder is reused.
        if (isBigLayout) {
            val textView = view.findViewById<TextView>(R.id.ticker_text)

            val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin *= 2

            // Set horizontal padding
            view.horizontalPadding = view.paddingLeft * 2
        }
        return TickerTextViewHolder(view)
    }

    override fun onBindViewHolderForSmallLayout(item: UiTickerText, viewHolder: TickerTextViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }


    inner class TickerTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(item: UiTickerText) {
            itemView.ticker_text.text = item.text
            // Text size is passed the current viewWidth as well as the item's dimen, so it is
            // reapplied on each bind.
            itemView.ticker_text.setTextSizeDimen(viewWidth, item.textSizeDimen)

            // Both branches set visibility and guideBegin, because a recycled row may still carry
            // the other branch's values. The full-width case hides the minute and moves the
            // guideline to offset 0, so the minute column takes no width.
            if (item.showFullWidth) {
                itemView.ticker_minute.visibility = View.GONE
                // The params are reassigned rather than only mutated, so the view requests a new
                // layout with the changed guideBegin.
                itemView.ticker_guideline_minute_vertical.layoutParams = (itemView.ticker_guideline_minute_vertical.layoutParams as ConstraintLayout.LayoutParams).apply {
                    guideBegin = itemView.context.dip(0)
                }
            } else {
                itemView.ticker_minute.visibility = View.VISIBLE
                // Set the minute
                itemView.ticker_minute.text = item.minute
                // Move the guideline to the width of the minute column
                itemView.ticker_guideline_minute_vertical.layoutParams = (itemView.ticker_guideline_minute_vertical.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The column width steps up one size for clock-format minutes and one more for
                    // the big layout. Clock format with big layout uses
                    // ticker_minute_width_very_big. Either one alone uses ticker_minute_width_big.
                    // Neither uses ticker_minute_width.
                    if (item.isClockFormat) {
                        if (isBigLayout) guideBegin = itemView.context.dimen(R.dimen.ticker_minute_width_very_big)
                        else guideBegin = itemView.context.dimen(R.dimen.ticker_minute_width_big)
                    } else {
                        if (isBigLayout) guideBegin = itemView.context.dimen(R.dimen.ticker_minute_width_big)
                        else guideBegin = itemView.context.dimen(R.dimen.ticker_minute_width)
                    }
                }
            }
        }
    }

}
