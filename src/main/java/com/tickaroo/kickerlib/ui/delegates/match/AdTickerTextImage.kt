/*
 * Renders one ticker entry (an optional image, a minute column and body text) as a list row inside
 * an ad-aware adapter delegate. The delegate claims every UiTickerTextImage item and inflates a
 * single layout for it; when isBigLayout is set, it widens the row's spacing once at creation.
 * Binding runs only through the small-layout hook, which hands the item to the view holder. The
 * holder then shows or hides the image, wires an image click to the item's ref, loads the image,
 * places the minute guideline and sets the text.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.match.UiTickerTextImage
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.setTextSizeDimen
import com.tickaroo.kickerlib.uiv6.views.ParallaxImageView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding

class AdTickerTextImage(config: AdConfig) : AdListItemAdapterDelegate<UiTickerTextImage, AdTickerTextImage.TickerTextImageViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiTickerTextImage
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.row_ticker_text_image
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TickerTextImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // The widening happens once per created holder, not on bind, so it is never applied twice.
        // For example, a 16 px left padding becomes 32 px on both the left and the right.
        if (isBigLayout) {
            val imageView = view.findViewById<ParallaxImageView>(R.id.ticker_image)
            val imageLayoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
            imageLayoutParams.leftMargin = imageLayoutParams.leftMargin * 2

            view.horizontalPadding = view.paddingLeft * 2
        }
        return TickerTextImageViewHolder(view)
    }

    override fun onBindViewHolderForSmallLayout(item: UiTickerTextImage, viewHolder: TickerTextImageViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    inner class TickerTextImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), PluginClick {

        override var rippleApplied: Boolean = false

        fun bindView(item: UiTickerTextImage) {
            if (!item.imageUrl.isNullOrBlank()) {
                // The click is attached only when there is an image. clickable is true only when
                // both a ref handler and an image ref are present.
                val clickable = refHandler != null && item.imageRef != null
                setClickActionOnView(
                    arrayOf(itemView.findViewById(R.id.ticker_image)),
                    clickable
                ) {
                    refHandler?.handleRef(item.imageRef!!)
                }
            }
            // Re-evaluated on every bind, so a recycled row that had an image hides it again for
            // an item without one.
            itemView.findViewById<ParallaxImageView>(R.id.ticker_image).visibility =
                if (item.imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE

            // The requested height is 1.7 times the view's current height, so 200 px asks for 340
            // px. A view that has not been laid out yet has height 0, which yields 0. Nothing
            // loads when imageLoader is null.
            imageLoader?.loadImage(
                imageView = itemView.findViewById(R.id.ticker_image),
                url = item.imageUrl,
                heightInPx = (itemView.findViewById<ParallaxImageView>(R.id.ticker_image).height * 1.7).toInt()
            )

            // Full-width mode hides the minute and moves the guideline to 0, so the text starts at
            // the row's left edge.
            if (item.showFullWidth) {
                itemView.findViewById<TextView>(R.id.ticker_minute).visibility = View.GONE

                // Set minute width to 0 dp
                val minuteParams = itemView.findViewById<Guideline>(R.id.ticker_guideline_minute_vertical)
                    .layoutParams as ConstraintLayout.LayoutParams
                minuteParams.guideBegin = itemView.context.dip(0)
                // Assigning the params back is what makes the changed guideBegin take effect in
                // the next layout.
                itemView.findViewById<Guideline>(R.id.ticker_guideline_minute_vertical).layoutParams = minuteParams

            } else {
                itemView.findViewById<TextView>(R.id.ticker_minute).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.ticker_minute).text = item.minute

                val minuteParams = itemView.findViewById<Guideline>(R.id.ticker_guideline_minute_vertical)
                    .layoutParams as ConstraintLayout.LayoutParams
                // The big variant of the minute width is chosen whenever isBigLayout is set, the
                // same flag that doubled the padding.
                val minuteWidthDim = if (isBigLayout) R.dimen.ticker_minute_width_big else R.dimen.ticker_minute_width
                minuteParams.guideBegin = itemView.context.dimen(minuteWidthDim)
                itemView.findViewById<Guideline>(R.id.ticker_guideline_minute_vertical).layoutParams = minuteParams
            }

            itemView.findViewById<TextView>(R.id.ticker_text).text = item.text
            // The text size comes from the item's dimension together with the inherited viewWidth.
            itemView.findViewById<TextView>(R.id.ticker_text).setTextSizeDimen(viewWidth, item.textSizeDimen)
        }
    }
}
