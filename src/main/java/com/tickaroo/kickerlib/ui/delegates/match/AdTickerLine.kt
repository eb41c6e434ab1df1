/*
 * Renders a ticker line row, sets its margins and gives it a light gray background. The right
 * margin is fixed when the view holder is created, based on whether the big layout is active. The
 * left margin is set again on every bind, based on the layout size and the item's isFullScreen
 * flag. This means a recycled holder never keeps the indent from its previous item.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.match.UiTickerLine
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import org.jetbrains.anko.dimen

class AdTickerLine(config: AdConfig? = null) : AdListItemAdapterDelegate<UiTickerLine, AdTickerLine.TickerLineViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is UiTickerLine
    }

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_ticker_line

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TickerLineViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // The big layout doubles the right margin: if ticker_padding_horizontal resolves to 16px,
        // the margin is 32px instead of 16px; the cast relies on RecyclerView's layout params
        // being MarginLayoutParams.
        if (this.isBigLayout()) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = view.context.dimen(R.dimen.ticker_padding_horizontal) * 2
        } else {
            (view.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = view.context.dimen(R.dimen.ticker_padding_horizontal)
        }
        return TickerLineViewHolder(view)
    }

    override fun onBindViewHolderForSmallLayout(item: UiTickerLine, viewHolder: TickerLineViewHolder, payloads: List<Any>) {
        viewHolder.bindViewSmall(item)
    }

    override fun onBindViewHolderForBigLayout(item: UiTickerLine, viewHolder: TickerLineViewHolder, payloads: List<Any>): Boolean {
        viewHolder.bindViewBig(item)
        return true
    }

    inner class TickerLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindViewSmall(item: UiTickerLine) {
            bindView(item)

            // A full-screen line only gets one padding. Otherwise it is indented past the minute
            // column: with 16px padding and a 40px minute width, leftMargin = 16*2 + 40 = 72px.
            if (item.isFullScreen) {
                (itemView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = itemView.context.dimen(R.dimen.ticker_padding_horizontal)
            } else {
                (itemView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = itemView.context.dimen(R.dimen.ticker_padding_horizontal) * 2 + itemView.context.dimen(R.dimen.ticker_minute_width)
            }
        }

        fun bindViewBig(item: UiTickerLine) {
            bindView(item)

            // In the big layout, the indent uses four paddings and the big minute width: with 16px
            // and 56px, leftMargin = 16*4 + 56 = 120px.
            if (item.isFullScreen) {
                (itemView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = itemView.context.dimen(R.dimen.ticker_padding_horizontal) * 2
            } else {
                (itemView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = itemView.context.dimen(R.dimen.ticker_padding_horizontal) * 4 + itemView.context.dimen(R.dimen.ticker_minute_width_big)
            }
        }

        /**
         * Both bind paths share this, so a change to the background applies to both layouts.
         */
        private fun bindView(item: UiTickerLine) {
            itemView.setBackgroundResource(R.color.kicker_gray_ultra_light)
        }
    }
}
