/*
 * Renders a ticker text separator row: the delegate claims items that are KUiTickerTextSeparator,
 * inflates one fixed layout whatever the width, and hands each item to its view holder. The
 * holder's bind sets the label text and size from the item, and shows or hides both side lines
 * together based on the item's showSeparator flag.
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
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiTickerTextSeparator

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_ticker_text_separator.view.*

import org.jetbrains.anko.setTextSizeDimen

class KAdTickerTextSeparator(config: AdConfig) : AdListItemAdapterDelegate<KUiTickerTextSeparator, KAdTickerTextSeparator.TickerTextSeparatorViewHolder>(config) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean = item is KUiTickerTextSeparator


    /**
     * The width argument is ignored, so every width gets the same row layout.
     */
    @LayoutRes
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_ticker_text_separator

    override fun onCreateViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutResId: Int
    ): TickerTextSeparatorViewHolder {
        // Inflates without attaching to the parent, because RecyclerView adds the item view
        // itself.
        return TickerTextSeparatorViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(layoutResId, parent, false)
        )
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiTickerTextSeparator,
        viewHolder: TickerTextSeparatorViewHolder,
        payloads: MutableList<Any>
    ) = viewHolder.bind(item)

    class TickerTextSeparatorViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: KUiTickerTextSeparator) {
            with (containerView) {
                tickerTextSeparatorText.text = item.text

                // Takes a dimension resource id rather than a pixel value, so the size comes from
                // the resource chosen for the current screen.
                tickerTextSeparatorText.setTextSizeDimen(item.textSizeResId)

                // Both lines use GONE rather than INVISIBLE, so when hidden they give up their
                // space to the text.
                tickerTextSeparatorLineStart.visibility = if(item.showSeparator) { View.VISIBLE } else { View.GONE }
                tickerTextSeparatorLineEnd.visibility = if(item.showSeparator) { View.VISIBLE } else { View.GONE }
            }
        }
    }
}
