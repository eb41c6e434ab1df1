/*
 * Binds liveblog entries in a RecyclerView list. The delegate claims every KUiLiveblogElement,
 * inflates one fixed row layout and passes each item to its view holder. The holder wires a click
 * that forwards the item's ref and recolours the title's first line-background span. It fills the
 * date, header and teaser, hiding each view when its value is empty or blank. It then sizes the
 * image view from its width and a ratio and loads the picture through the image loader. When the
 * image view has no size yet, sizing and loading wait for a pre-draw pass.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.content.Context
import android.graphics.Point
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.findBestMatchingVariant
import com.tickaroo.kickerlib.uiv6.model.transfer.KUiLiveblogElement
import com.tickaroo.kickerlib.uiv6.views.utils.LineBackgroundSpanWithPadding

/**
 * The image loader and ref handler are read from adConfig when each view holder is created.
 */
open class KAdLiveblogElement(val adConfig: AdConfig) :
    AdListItemAdapterDelegate<KUiLiveblogElement, KAdLiveblogElement.LiveblogElementViewHolder>(adConfig) {

    /**
     * Matching is by item type alone; the list and position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiLiveblogElement
    }

    /**
     * The same row layout is returned for every view width.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_liveblog_element
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): LiveblogElementViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        // Either collaborator may be null; the holder then skips image loading or leaves the row
        // without a working click target.
        return LiveblogElementViewHolder(layoutView, adConfig.imageLoader, adConfig.refHandler)
    }

    /**
     * Payloads are ignored, so every bind redraws the whole row.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiLiveblogElement, holder: LiveblogElementViewHolder, payloads: MutableList<Any>) {
        holder.bindView(item)
    }

    class LiveblogElementViewHolder(itemView: View, private val imageLoader: IImageLoader?, private val refHandler: IRefHandler?) : RecyclerView.ViewHolder(itemView), PluginClick {
        override var rippleApplied: Boolean = false

        fun bindView(item: KUiLiveblogElement) {
            // The enable flag requires both ref and refHandler, the same two values the lambda
            // asserts as non-null.
            setClickActionOnView(arrayOf(itemView), item.ref != null && refHandler != null) {
                refHandler!!.handleRef(item.ref!!)
            }

            // Set background color
            (item.title as? Spannable)?.let { spannable ->
                spannable.getSpans(0, item.title.length, LineBackgroundSpanWithPadding::class.java)?.firstOrNull()?.let { lineBackgroundSpan ->
                    lineBackgroundSpan.backgroundColor = ContextCompat.getColor(itemView.context, R.color.k_highlight_liveblog)
                    // Only the first matching span is changed, and it is changed in place on the
                    // item's own title object. A title that is not Spannable is shown as is.
                    lineBackgroundSpan.insetTop = itemView.context.resources.getDimensionPixelSize(R.dimen.k_padding_background_span).toFloat()
                }
            }

            // Set title
            itemView.findViewById<TextView>(R.id.k_row_liveblog_element_title).text = item.title

            // Set date
            itemView.findViewById<TextView>(R.id.k_row_liveblog_header_date).visibility = if (item.date.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The text is assigned even when the view is hidden, so a null date clears the
            // previous value on a recycled row.
            itemView.findViewById<TextView>(R.id.k_row_liveblog_header_date).text = item.date

            // Set Image
            itemView.findViewById<ImageView>(R.id.k_row_liveblog_element_image).visibility = if (!item.imageVariants.isNullOrEmpty() || !item.imageModul.isNullOrBlank()) {
                // Visible when either image source exists, mirroring the two branches below.
                View.VISIBLE
            } else {
                View.GONE
            }

            // Variants take priority: when both variants and imageModul are present, imageModul is
            // never used.
            if (!item.imageVariants.isNullOrEmpty()) {
                // The chosen variant is read as a triple. Its second value is the URL and its
                // third is the width/height ratio.
                val bestImageVariant = item.imageVariants?.takeIf { it.isNotEmpty() }
                    ?.findBestMatchingVariant(
                        false,
                        ViewStyleHelper.getInstance().isPhonePortrait,
                        ViewStyleHelper.getInstance().isTablet
                    )
                // With no matching variant the ratio falls back to 2.0, and the URL passed to the
                // loader is null.
                val ratio = bestImageVariant?.third ?: getImageRatioForScreenType()

                val imageView = itemView.findViewById<ImageView>(R.id.k_row_liveblog_element_image)
                // A view with zero width and height has not been laid out yet, for example on a
                // first bind, so sizing is deferred until it has a size.
                if (imageView.width <= 0 && imageView.height <= 0) {
                    imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // The listener stays registered and runs every frame until a size
                            // appears. Returning true never cancels the draw.
                            if (imageView.width > 0 || imageView.height > 0) {
                                imageView.viewTreeObserver.removeOnPreDrawListener(this)
                                imageView.setImageWithRatio(ratio)
                                // The pixel size passed here is the size setImageWithRatio just
                                // wrote into the layout params, so the request matches the
                                // displayed size.
                                imageLoader?.loadImage(
                                    imageView = itemView.findViewById<ImageView>(R.id.k_row_liveblog_element_image),
                                    url = bestImageVariant?.second,
                                    widthInPx = itemView.findViewById<ImageView>(R.id.k_row_liveblog_element_image).layoutParams.width,
                                    heightInPx = itemView.findViewById<ImageView>(R.id.k_row_liveblog_element_image).layoutParams.height
                                )
                            }
                            return true
                        }
                    })
                } else {
                    // Already measured: the view is sized and the image is loaded immediately.
                    imageView.setImageWithRatio(ratio)
                    imageLoader?.loadImage(
                        imageView = itemView.findViewById<ImageView>(R.id.k_row_liveblog_element_image),
                        url = bestImageVariant?.second,
                        widthInPx = itemView.findViewById<ImageView>(R.id.k_row_liveblog_element_image).layoutParams.width,
                        heightInPx = itemView.findViewById<ImageView>(R.id.k_row_liveblog_element_image).layoutParams.height
                    )
                }
            } else if (!item.imageModul.isNullOrBlank()) {
                // imageModul carries no ratio of its own, so the fixed screen-type ratio is used.
                val ratio = getImageRatioForScreenType()
                val imageView = itemView.findViewById<ImageView>(R.id.k_row_liveblog_element_image)
                if (imageView.width <= 0 && imageView.height <= 0) {
                    imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            if (imageView.width > 0 || imageView.height > 0) {
                                imageView.viewTreeObserver.removeOnPreDrawListener(this)
                                imageView.setImageWithRatio(ratio)
                                imageLoader?.loadImage(
                                    imageView = itemView.findViewById<ImageView>(R.id.k_row_liveblog_element_image),
                                    url = item.imageModul,
                                    widthInPx = itemView.findViewById<ImageView>(R.id.k_row_liveblog_element_image).layoutParams.width,
                                    heightInPx = itemView.findViewById<ImageView>(R.id.k_row_liveblog_element_image).layoutParams.height
                                )
                            }
                            return true
                        }
                    })
                } else {
                    imageView.setImageWithRatio(ratio)
                    imageLoader?.loadImage(
                        imageView = itemView.findViewById<ImageView>(R.id.k_row_liveblog_element_image),
                        url = item.imageModul,
                        widthInPx = itemView.findViewById<ImageView>(R.id.k_row_liveblog_element_image).layoutParams.width,
                        heightInPx = itemView.findViewById<ImageView>(R.id.k_row_liveblog_element_image).layoutParams.height
                    )
                }
            }

            // Set header
            itemView.findViewById<TextView>(R.id.k_row_liveblog_header_title).visibility = if ((item.header.isNullOrBlank())) View.GONE else View.VISIBLE
            // A blank header hides the view but its text is still assigned.
            itemView.findViewById<TextView>(R.id.k_row_liveblog_header_title).text = item.header

            // Set teaser
            itemView.findViewById<TextView>(R.id.k_row_liveblog_element_text).visibility = if ((item.teaser.isNullOrBlank())) View.GONE else View.VISIBLE
            // The teaser follows the same blank check as the header.
            itemView.findViewById<TextView>(R.id.k_row_liveblog_element_text).text = item.teaser
        }

        // Sizes the image view to the given width/height ratio, falling back to the display width when unmeasured
        private fun ImageView.setImageWithRatio(ratio: Double) {
            // The width is taken from the row's image view, which is the receiver in every call
            // here.
            var width = itemView.findViewById<ImageView>(R.id.k_row_liveblog_element_image).width
            // When the width is 0 or -1, the full display width is used instead.
            if (width == 0 || width == -1) {
                val point = Point()
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
                width = point.x
            }
            // Example: a width of 1080 with ratio 2.0 gives a height of 540, truncated to an int
            // below.
            val height = width / ratio
            layoutParams.width = width
            layoutParams.height = height.toInt()
            // The new layout params only take effect after a layout pass, which this requests.
            requestLayout()
        }

        /**
         * Returns 2.0 whatever the screen type, so an image without a variant ratio is half as
         * tall as it is wide.
         */
        private fun getImageRatioForScreenType(): Double {
            return 2.0
        }
    }
}
