/*
 * Renders the live-minute row of the ticker timeline: the delegate claims
 * KUiTickerTimelineLiveMinute items and inflates one fixed layout, and each holder owns a pulsing
 * animation on its prime label. The holder builds the animator once in its constructor, with a
 * start delay computed from the wall clock. Bind writes the current minute text and starts the
 * animator only if it is not already running. The animator is per-holder state, and nothing here
 * stops it, so a recycled holder keeps pulsing across rebinds.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ticker

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiTickerTimelineLiveMinute

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_ticker_timeline_live_minute.view.*

class KAdTickerTimelineLiveMinute(adConfig: AdConfig) :
    AdListItemAdapterDelegate<KUiTickerTimelineLiveMinute, KAdTickerTimelineLiveMinute.TickerTimelineLiveMinuteViewHolder>(
        adConfig
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutResId: Int
    ): TickerTimelineLiveMinuteViewHolder {
        return TickerTimelineLiveMinuteViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        )
    }

    @LayoutRes
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_ticker_timeline_live_minute

    override fun onBindViewHolderForSmallLayout(
        item: KUiTickerTimelineLiveMinute, viewHolder: TickerTimelineLiveMinuteViewHolder,
        payloads: MutableList<Any>
    ) = viewHolder.bind(item)

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int): Boolean {
        return (item is KUiTickerTimelineLiveMinute)
    }

    inner class TickerTimelineLiveMinuteViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Built once per holder and reused for every bind, so each row keeps a single pulse cycle
         * instead of restarting it.
         */
        private val pulseAnim: ObjectAnimator

        init {

            // The unit label does not depend on the item, so it is set once when the holder is
            // created.
            containerView.tickerTimelineLiveMinutePrime.text = itemView.context.getStringFancy(
                R.string.k_row_ticker_timeline_live_minute_unit
            )

            // Each repetition fades alpha from 0.3 up to 1.0 and back to 0.3 over the 1000 ms
            // duration set below, and the repetitions never end.
            pulseAnim = ObjectAnimator.ofPropertyValuesHolder(
                containerView.tickerTimelineLiveMinutePrime,
                PropertyValuesHolder.ofFloat("alpha", 0.3f, 1.0f, 0.3f)
            )

            pulseAnim.duration = 1000L
            pulseAnim.repeatCount = ValueAnimator.INFINITE

            // start the pulse in step with the clock's full seconds
            val time = System.currentTimeMillis()
            val mod = time % 1000
            // The delay falls between 501 and 1500 ms: a clock reading ending in 200 ms gives 1500
            // - 200 = 1300, so the first cycle begins at the half-second mark after the next full
            // second.
            pulseAnim.startDelay = 1500 - mod
        }

        fun bind(item: KUiTickerTimelineLiveMinute) {
            with (containerView) {
                tickerTimelineLiveMinute.text = item.minute

                // This guard keeps a rebind from restarting a cycle that is already in progress.
                if (!pulseAnim.isRunning) {
                    pulseAnim.start()
                }
            }
        }
    }
}
