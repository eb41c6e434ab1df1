/*
 * Turns ticker timeline event items into rows of a RecyclerView list. The delegate claims every
 * KUiTickerTimelineEvent, always inflates one row layout and hands the item to its view holder's
 * bind method. The holder fills two mirrored halves around a central minute or pause label and
 * connecting lines: a start side from the fields ending in 1 and an end side from those ending in
 * 2. Each half is shown only when it has a title or result plus an icon. When a player ref and a
 * ref handler both exist, tapping that half passes the ref to the handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ticker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiTickerTimelineEvent

import kotlinx.android.extensions.LayoutContainer

/**
 * The generic arguments tie the delegate to KUiTickerTimelineEvent items and to the nested holder,
 * so the base class can hand over typed items; the AdConfig is passed to the base unchanged.
 */
class KAdTickerTimelineEvent(config: AdConfig) : AdListItemAdapterDelegate<KUiTickerTimelineEvent, KAdTickerTimelineEvent.TickerTimelineEventViewHolder>(config) {


    /**
     * Matches purely on type; position and the surrounding list are ignored, so every item of this
     * class, wherever it sits, goes to this delegate.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiTickerTimelineEvent
    }

    /**
     * viewWidth is not consulted, so every width gets the same row layout.
     */
    override fun getLayoutResId(viewWidth: Int): Int =
            R.layout.k_row_ticker_timeline_event

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TickerTimelineEventViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // imageLoader and refHandler come from the base delegate; the holder accepts them as
        // nullable and skips image loading or click handling when one is missing.
        return TickerTimelineEventViewHolder(view, imageLoader, refHandler)
    }

    /**
     * Payloads are ignored, so a partial update still rebinds every view of the row.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiTickerTimelineEvent, viewHolder: TickerTimelineEventViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }


    class TickerTimelineEventViewHolder(override val containerView: View, private val imageLoader: IImageLoader?, private val refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {

        /**
         * Starts false for each new holder; it is state required by PluginClick and is not read or
         * changed in this file.
         */
        override var rippleApplied: Boolean = false

        /**
         * Holders are recycled, so both branches below set each view's visibility explicitly;
         * otherwise a row could keep icons or texts from the item bound before it.
         */
        fun bind(item: KUiTickerTimelineEvent) {

            containerView.findViewById<TextView>(R.id.tickerTimelineMinute).text = item.minute
            // The minute hides at halftime even when it is set, because the pause label takes its
            // place; with minute "45" and isHalftime true, only the pause label shows.
            containerView.findViewById<TextView>(R.id.tickerTimelineMinute).visibility = if (item.minute != null && !item.isHalftime) View.VISIBLE else View.GONE

            // INVISIBLE rather than GONE keeps each line's space, so the row's layout does not
            // shift when an item turns off a line.
            containerView.findViewById<View>(R.id.tickerTimelineEventLineTop).visibility = if (item.displayTopLine) View.VISIBLE else View.INVISIBLE
            containerView.findViewById<View>(R.id.tickerTimelineEventLineBottom).visibility = if (item.displayBottomLine) View.VISIBLE else View.INVISIBLE

            containerView.findViewById<TextView>(R.id.tickerTimelinePause).visibility = if (item.isHalftime) View.VISIBLE else View.GONE

            // The start side needs an icon and at least one of title1 or result1. For example,
            // title1 null, result1 "1:0" and an icon id show the side, with the title slot
            // invisible but the result visible.
            if ((item.title1 != null || item.result1 != null) && item.event1IconResId != null) {
                containerView.findViewById<ImageView>(R.id.tickerTimelineEventIconStart).setImageResource(item.event1IconResId!!)
                containerView.findViewById<ImageView>(R.id.tickerTimelineEventIconStart).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.tickerTimelinePlayerImageStart).visibility = if (item.showPlayerImages) View.VISIBLE else View.GONE
                // Without a loader no load is requested, so the view keeps whatever image it
                // already held; k_player_default is handed to the loader together with the
                // player1Image value.
                if (item.showPlayerImages && imageLoader != null) {
                    imageLoader.loadImage(containerView.findViewById(R.id.tickerTimelinePlayerImageStart), item.player1Image, R.drawable.k_player_default)
                }
                // All six start views share one action. The boolean passed is true only when a
                // player1Ref and a refHandler both exist, and the lambda's non-null assertion
                // relies on that pairing.
                setClickActionOnView(arrayOf(containerView.findViewById<ImageView>(R.id.tickerTimelineEventIconStart),
                        containerView.findViewById<ImageView>(R.id.tickerTimelinePlayerImageStart),
                        containerView.findViewById<TextView>(R.id.tickerTimelineTitle1Start),
                        containerView.findViewById<TextView>(R.id.tickerTimelineTitle2Start),
                        containerView.findViewById<TextView>(R.id.tickerTimelineResultStart),
                        containerView.findViewById<TextView>(R.id.tickerTimelineTitleRedStart)), item.player1Ref != null && refHandler != null, false) {
                    refHandler?.handleRef(item.player1Ref!!)
                }
                containerView.findViewById<TextView>(R.id.tickerTimelineTitle1Start).text = item.title1
                // A missing title1 becomes INVISIBLE, not GONE, so its slot keeps its space and
                // the texts below keep their positions.
                containerView.findViewById<TextView>(R.id.tickerTimelineTitle1Start).visibility = if (item.title1 != null) View.VISIBLE else View.INVISIBLE
                containerView.findViewById<TextView>(R.id.tickerTimelineTitle2Start).text = item.subtitle1
                containerView.findViewById<TextView>(R.id.tickerTimelineTitle2Start).visibility = if (item.subtitle1 != null) View.VISIBLE else View.GONE
                containerView.findViewById<TextView>(R.id.tickerTimelineResultStart).text = item.result1
                containerView.findViewById<TextView>(R.id.tickerTimelineResultStart).visibility = if (item.result1 != null) View.VISIBLE else View.GONE
                containerView.findViewById<TextView>(R.id.tickerTimelineTitleRedStart).text = item.result1Text
                containerView.findViewById<TextView>(R.id.tickerTimelineTitleRedStart).visibility = if (item.result1Text != null) View.VISIBLE else View.GONE

            } else {
                containerView.findViewById<ImageView>(R.id.tickerTimelineEventIconStart).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.tickerTimelinePlayerImageStart).visibility = View.GONE
                // Here too the first title stays INVISIBLE, so the empty start half still reserves
                // that title's space in the row.
                containerView.findViewById<TextView>(R.id.tickerTimelineTitle1Start).visibility = View.INVISIBLE
                containerView.findViewById<TextView>(R.id.tickerTimelineTitle2Start).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.tickerTimelineResultStart).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.tickerTimelineTitleRedStart).visibility = View.GONE
            }

            // The end side follows the same rule with title2, result2 and event2IconResId,
            // independent of the start side, so a row can show either half, both or neither.
            if ((item.title2 != null || item.result2 != null) && item.event2IconResId != null) {
                containerView.findViewById<ImageView>(R.id.tickerTimelineEventIconEnd).setImageResource(item.event2IconResId!!)
                containerView.findViewById<ImageView>(R.id.tickerTimelineEventIconEnd).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.tickerTimelinePlayerImageEnd).visibility = if (item.showPlayerImages) View.VISIBLE else View.GONE
                if (item.showPlayerImages && imageLoader != null) {
                    imageLoader.loadImage(containerView.findViewById(R.id.tickerTimelinePlayerImageEnd), item.player2Image, R.drawable.k_player_default)
                }
                // Mirrors the start-side action, flagged true only when player2Ref and refHandler
                // are both present.
                setClickActionOnView(arrayOf(containerView.findViewById<ImageView>(R.id.tickerTimelineEventIconEnd),
                        containerView.findViewById<ImageView>(R.id.tickerTimelinePlayerImageEnd),
                        containerView.findViewById<TextView>(R.id.tickerTimelineTitle1End),
                        containerView.findViewById<TextView>(R.id.tickerTimelineTitle2End),
                        containerView.findViewById<TextView>(R.id.tickerTimelineResultEnd),
                        containerView.findViewById<TextView>(R.id.tickerTimelineTitleRedEnd)), item.player2Ref != null && refHandler != null, false) {
                    refHandler?.handleRef(item.player2Ref!!)
                }
                containerView.findViewById<TextView>(R.id.tickerTimelineTitle1End).text = item.title2
                containerView.findViewById<TextView>(R.id.tickerTimelineTitle1End).visibility = if (item.title2 != null) View.VISIBLE else View.INVISIBLE
                containerView.findViewById<TextView>(R.id.tickerTimelineTitle2End).text = item.subtitle2
                containerView.findViewById<TextView>(R.id.tickerTimelineTitle2End).visibility = if (item.subtitle2 != null) View.VISIBLE else View.GONE
                containerView.findViewById<TextView>(R.id.tickerTimelineResultEnd).text = item.result2
                containerView.findViewById<TextView>(R.id.tickerTimelineResultEnd).visibility = if (item.result2 != null) View.VISIBLE else View.GONE
                containerView.findViewById<TextView>(R.id.tickerTimelineTitleRedEnd).text = item.result2Text
                containerView.findViewById<TextView>(R.id.tickerTimelineTitleRedEnd).visibility = if (item.result2Text != null) View.VISIBLE else View.GONE

            } else {
                containerView.findViewById<ImageView>(R.id.tickerTimelineEventIconEnd).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.tickerTimelinePlayerImageEnd).visibility = View.GONE
                // Unlike the empty start side, the end side's first title is GONE, so it reserves
                // no space.
                containerView.findViewById<TextView>(R.id.tickerTimelineTitle1End).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.tickerTimelineTitle2End).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.tickerTimelineResultEnd).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.tickerTimelineTitleRedEnd).visibility = View.GONE
            }


        }


    }
}
