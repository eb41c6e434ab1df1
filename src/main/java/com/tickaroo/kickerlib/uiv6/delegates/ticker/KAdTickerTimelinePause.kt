/*
 * Renders the pause marker in the ticker timeline: the delegate claims KUiTickerTimelinePause
 * items and inflates one fixed layout whatever the width. Binding does nothing, so the row shows
 * only what the layout itself defines. The view holder carries no fields beyond its container
 * view.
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
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiTickerTimelinePause

import kotlinx.android.extensions.LayoutContainer

class KAdTickerTimelinePause(adConfig: AdConfig) :
    AdListItemAdapterDelegate<KUiTickerTimelinePause, KAdTickerTimelinePause.TickerTimelinePauseViewHolder>(adConfig) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutResId: Int
    ): TickerTimelinePauseViewHolder {
        return TickerTimelinePauseViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        )
    }

    @LayoutRes
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_ticker_timeline_pause

    /**
     * A plain type check; the list and the position are not consulted.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int): Boolean {
        return (item is KUiTickerTimelinePause)
    }

    /**
     * No item data is read here, so rebinding a recycled holder leaves its views unchanged.
     */
    override fun onBindViewHolderForSmallLayout(
        item: KUiTickerTimelinePause,
        viewHolder: TickerTimelinePauseViewHolder,
        payloads: MutableList<Any>
    ) { }

    inner class TickerTimelinePauseViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer
}
