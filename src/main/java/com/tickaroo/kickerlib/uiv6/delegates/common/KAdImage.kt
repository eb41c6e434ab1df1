/*
 * Renders KUiImage items as a single image row whose width can be capped and whose height can be
 * derived from a width-to-height ratio. The delegate claims these items and inflates k_row_image.
 * The inner view holder reaches the delegate's imageLoader and refHandler, sizes the image view,
 * starts the image load and sets up a click on the ref. Sizing needs the view's real width, so if
 * the view has not been measured yet, the same calculation is deferred to a pre-draw listener.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.common.KUiImage

import kotlinx.android.synthetic.main.k_row_image.view.*

class KAdImage(config: AdConfig? = null) : AdListItemAdapterDelegate<KUiImage, KAdImage.ImageViewHolder>(config) {
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) = item is KUiImage
    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_image

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): ImageViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return ImageViewHolder(itemView)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiImage, viewHolder: ImageViewHolder, payloads: MutableList<Any>) {
        viewHolder.onBindView(item)
    }

    // Declared inner so the bind code can use the enclosing delegate's imageLoader and refHandler.
    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), PluginClick {

        override var rippleApplied: Boolean = false

        fun onBindView(item: KUiImage) {
            // When present, maxWidth is truncated to Int and becomes the fixed layout width in
            // pixels.
            item.maxWidth?.let {
                val layoutParams = itemView.k_row_image_image.layoutParams
                layoutParams.width = it.toInt()
                itemView.k_row_image_image.layoutParams = layoutParams
            }
            item.viewRatio?.let {

                // A nonzero width or height means the view has been laid out, so the ratio can be
                // applied now. Otherwise the work waits for a later pre-draw pass.
                if (itemView.k_row_image_image.width > 0 || itemView.k_row_image_image.height > 0) {
                    val ratio = it
                    // The cap here is the ImageView's own maxWidth property, and it is applied
                    // only when the item has a maxWidth.
                    val width: Int = if (item.maxWidth != null) Math.min(itemView.k_row_image_image.width, itemView.k_row_image_image.maxWidth) else itemView.k_row_image_image.width

                    // not layouted yet or match parent
                    val windowWidth = if (width == 0 || width == ViewGroup.LayoutParams.MATCH_PARENT) {
                        // The fallback width is the full width of the default display, taken from
                        // WindowManager.
                        val wm = itemView.k_row_image_image.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val display = wm.defaultDisplay
                        val size = Point()
                        display.getSize(size)
                        size.x
                    } else {
                        width
                    }

                    // Height is width divided by ratio, so the ratio is width over height. For
                    // example, 1080 px wide with a ratio of 1.5 gives 720 px tall after toInt
                    // truncation.
                    val imageHeight = windowWidth / ratio

                    itemView.k_row_image_image.layoutParams.width = windowWidth
                    itemView.k_row_image_image.layoutParams.height = imageHeight.toInt()
                    // requestLayout is needed because the existing layout params are changed in
                    // place rather than reassigned, so the view would not otherwise pick up the
                    // new size.
                    itemView.k_row_image_image.requestLayout()
                } else {
                    itemView.k_row_image_image.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // The listener stays registered and does nothing until the view has a
                            // size. It then removes itself before resizing, so the resize runs
                            // only once for this listener.
                            if (itemView.k_row_image_image.width > 0 || itemView.k_row_image_image.height > 0) {
                                itemView.k_row_image_image.viewTreeObserver.removeOnPreDrawListener(this)
                                val ratio = it
                                val width: Int = if (item.maxWidth != null) Math.min(itemView.k_row_image_image.width, itemView.k_row_image_image.maxWidth) else itemView.k_row_image_image.width

                                // not layouted yet or match parent
                                val windowWidth = if (width == 0 || width == ViewGroup.LayoutParams.MATCH_PARENT) {
                                    val wm = itemView.k_row_image_image.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                    val display = wm.defaultDisplay
                                    val size = Point()
                                    display.getSize(size)
                                    size.x
                                } else {
                                    width
                                }

                                // Same width-over-ratio derivation as the immediate path, now
                                // using the measured size.
                                val imageHeight = windowWidth / ratio

                                itemView.k_row_image_image.layoutParams.width = windowWidth
                                itemView.k_row_image_image.layoutParams.height = imageHeight.toInt()
                                itemView.k_row_image_image.requestLayout()
                            }

                            // Returning true lets the current frame draw; the new size takes
                            // effect on the layout pass that requestLayout triggers.
                            return true
                        }
                    })
                }
            }

            // The load starts right away, whether or not the ratio-based sizing has run yet.
            imageLoader?.loadImage(itemView.k_row_image_image, item.imageUrl)

            // Clicks are enabled only when both a ref handler and a ref exist; the non-null
            // assertions in the click action rely on these two conditions.
            val isClickable = refHandler != null && item.ref != null
            setClickActionOnView(arrayOf(itemView), isClickable) {
                refHandler!!.handleRef(item.ref!!)
            }

        }
    }


}
