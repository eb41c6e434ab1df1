/*
 * Renders a UiTickerTextIcon row, an event icon followed by text, in a RecyclerView. All sizing
 * happens once in onCreateViewHolder. In the big layout it doubles the padding and the text margin
 * and scales the icon square by scaleFactor. It then offsets the icon so that it ends at the
 * minute column width. bindView only swaps the icon resource and the text.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.match.UiTickerTextIcon
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import kotlinx.android.synthetic.main.row_ticker_text_icon.view.*
import org.jetbrains.anko.dimen
import org.jetbrains.anko.horizontalPadding

/**
 * A [AdListItemAdapterDelegate] that displays a [UiTickerTextIcon] element inside a RecyclerView
 */
class AdTickerTextIcon(config: AdConfig? = null) : AdListItemAdapterDelegate<UiTickerTextIcon, AdTickerTextIcon.TickerTextIconViewVolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is UiTickerTextIcon
    }

    @LayoutRes
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.row_ticker_text_icon
    }

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): TickerTextIconViewVolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        // iconSize holds the minute column width and marginWidth holds the icon's width as
        // inflated; the margin itself is derived from their difference below.
        var iconSize = view.context.dimen(R.dimen.ticker_minute_width)
        var marginWidth = view.ticker_event_icon.layoutParams.width

        if (isBigLayout) {
            // Set the horizontal padding
            view.horizontalPadding = view.paddingLeft * 2


            // Width and height are both set to the scaled width, so the big layout's icon is
            // square; outside the big layout the icon keeps its inflated size.
            marginWidth = (marginWidth * scaleFactor).toInt()
            iconSize = view.context.dimen(R.dimen.ticker_minute_width_big)

            // Scale the event icon
            view.ticker_event_icon.layoutParams.width = marginWidth
            view.ticker_event_icon.layoutParams.height = marginWidth


            val layoutParams = view.ticker_text.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin *= 2
        }

        val layoutParamaters = view.ticker_event_icon.layoutParams as ViewGroup.MarginLayoutParams
        // Left margin plus icon width equals the minute column width, which right-aligns the icon
        // in that column. For example, a 40 px column with a 24 px icon gives a 16 px margin. If
        // marginWidth exceeds iconSize, the margin comes out negative.
        layoutParamaters.leftMargin = iconSize - marginWidth

        return TickerTextIconViewVolder(view)
    }


    override fun onBindViewHolderForSmallLayout(item: UiTickerTextIcon, viewHolder: TickerTextIconViewVolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }


    inner class TickerTextIconViewVolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both values are set on every bind, so a recycled row never keeps the previous item's
         * icon or text.
         */
        fun bindView(item: UiTickerTextIcon) {
            // Set the event icon
            itemView.ticker_event_icon.setImageResource(item.iconResId)
            itemView.ticker_text.text = item.text
        }
    }

}
