/*
 * Renders a vertical timeline segment in the ticker: the delegate claims KUiTickerTimeline items
 * and inflates one layout whatever the width. The holder's bind sets the height of the
 * tickerTimelineLine view from the item's timeline type. SHORT maps to 8 and LONG to 14
 * density-independent pixels, converted to pixels from the screen density at bind time.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ticker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiTickerTimeline

import kotlinx.android.extensions.LayoutContainer

class KAdTickerTimeline(config: AdConfig) : AdListItemAdapterDelegate<KUiTickerTimeline, KAdTickerTimeline.TickerTimelineViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean  = item is KUiTickerTimeline

    @LayoutRes
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_ticker_timeline

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): TickerTimelineViewHolder {
        return TickerTimelineViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    }

    override fun onBindViewHolderForSmallLayout(item: KUiTickerTimeline, viewHolder: TickerTimelineViewHolder, payloads: MutableList<Any>) = viewHolder.bind(item)

    class TickerTimelineViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: KUiTickerTimeline) {
            // Each bind writes the height again, so a holder recycled from a LONG item takes the
            // SHORT height when it is rebound.
            containerView.let {
                when(item.timelineType) {
                    KUiTickerTimeline.TickerTimelineType.SHORT -> {
                        val timelineLine = it.findViewById<View>(R.id.tickerTimelineLine)
                        // Multiplies dp by density and truncates with toInt: at density 2.0 this
                        // gives 16 px, and at 2.625 it gives 21 px.
                        timelineLine.layoutParams.height = (8 * itemView.context.resources.displayMetrics.density).toInt()
                    }
                    KUiTickerTimeline.TickerTimelineType.LONG -> {
                        val timelineLine = it.findViewById<View>(R.id.tickerTimelineLine)
                        // Uses the same conversion for the longer segment: 14 dp is 28 px at
                        // density 2.0, and 36 px at 2.625 because 36.75 is truncated.
                        timelineLine.layoutParams.height = (14 * itemView.context.resources.displayMetrics.density).toInt()
                    }
                }
            }
        }
    }
}
