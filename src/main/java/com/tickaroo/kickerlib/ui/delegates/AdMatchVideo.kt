/*
 * Binds match video rows in an ad-aware list: only UiMatchVideo items are claimed, and the inner
 * holder sizes the image view to the image's aspect ratio before loading it, routes clicks on
 * image and caption to the item's ref, and shows or hides the caption. The image comes from
 * imageModul with explicit dimensions or, failing that, a variant chosen from imageVariants by
 * width; with neither, the loader gets null. Sizing waits for a one-shot pre-draw listener when
 * the view has no size yet. Parallax shifts image, caption and play icon by one shared offset.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.match.UiMatchVideo
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginAdParallax
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType

class AdMatchVideo(config: AdConfig) : AdListItemAdapterDelegate<UiMatchVideo, AdMatchVideo.MatchVideoViewHolder>(config), PluginAdParallax {

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): MatchVideoViewHolder {
        return MatchVideoViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    }

    override fun onBindViewHolderForSmallLayout(item: UiMatchVideo, viewHolder: MatchVideoViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is UiMatchVideo
    }

    override fun getLayoutResId(viewWidth: Int) = R.layout.row_match_video

    /**
     * The safe cast makes holders of any other type a no-op instead of a ClassCastException.
     */
    override fun doParallaxScrolling(viewHolder: RecyclerView.ViewHolder, position: Int, viewType: Int, pixelAlreadyScrolledOut: Int) {
        (viewHolder as? MatchVideoViewHolder)?.applyParallaxScrolling(pixelAlreadyScrolledOut)
    }

    /**
     * Returns the same inherited useParallaxScrolling flag for every position and view type.
     */
    override fun isItemParallaxScrollable(position: Int, viewType: Int) = useParallaxScrolling

    /**
     * Declared inner so the holder can read the delegate's imageLoader, refHandler, viewWidth and
     * parallaxFactor.
     */
    inner class MatchVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), PluginClick {
        override var rippleApplied: Boolean = false

        fun bindView(item: UiMatchVideo) {
            // All three are needed: the two dimensions give the aspect ratio and imageModul is
            // what gets loaded.
            if (item.imageModul != null && item.imageModulWidth != null && item.imageModulHeight != null) {
                val imageView = itemView.findViewById<ImageView>(R.id.match_video_image)
                // Deferral happens only when width and height are both non-positive; a view with
                // just one dimension set is sized at once in the else branch.
                if (imageView.width <= 0 && imageView.height <= 0) {
                    val vto = imageView.getViewTreeObserver()
                    // size the image once the view has been laid out
                    vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // Removing the listener first makes this run only once; returning true
                            // lets the pending draw go ahead.
                            imageView.viewTreeObserver.removeOnPreDrawListener(this)
                            // Multiplying by 1.0 forces floating-point division; for example a
                            // 1600 by 900 image gives about 1.778, so a 1080 px wide view gets
                            // 607.5, stored as 607 by toInt.
                            val aspectRatio = item.imageModulWidth!! * 1.0 / item.imageModulHeight!!
                            var viewWidthInPx = imageView.width
                            if (viewWidthInPx == 0 || viewWidthInPx == -1) {
                                val windowManager = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                val size = Point()
                                windowManager.defaultDisplay.getSize(size)
                                viewWidthInPx = size.x
                            }
                            val viewHeightInPx = (viewWidthInPx / aspectRatio)
                            // The new size is written into the existing layout params and
                            // requestLayout makes it take effect.
                            imageView.layoutParams.width = viewWidthInPx
                            imageView.layoutParams.height = viewHeightInPx.toInt()
                            imageView.requestLayout()
                            // If imageLoader is null the view is still resized but no image is
                            // loaded.
                            imageLoader?.loadImage(imageView.findViewById<ImageView>(R.id.match_video_image), item.imageModul)
                            return true
                        }
                    })
                } else {
                    val aspectRatio = item.imageModulWidth!! * 1.0 / item.imageModulHeight!!
                    var viewWidthInPx = imageView.width
                    // not measured yet, fall back to the display width
                    if (viewWidthInPx == 0 || viewWidthInPx == -1) {
                        val windowManager = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val size = Point()
                        windowManager.defaultDisplay.getSize(size)
                        viewWidthInPx = size.x
                    }
                    val viewHeightInPx = (viewWidthInPx / aspectRatio)
                    imageView.layoutParams.width = viewWidthInPx
                    imageView.layoutParams.height = viewHeightInPx.toInt()
                    imageView.requestLayout()
                    imageLoader?.loadImage(imageView.findViewById<ImageView>(R.id.match_video_image), item.imageModul)
                }
            } else if (item.imageVariants != null) {
                val imageUrl: String?
                val defaultImage: Triple<KUiImageDeviceType, String?, Double>? = getImageVariantForScreenType(item.imageVariants!!)
                val aspectRatio: Double
                // When no variant is picked, as with an empty list, this branch neither sizes the
                // view nor loads anything.
                if (defaultImage != null) {
                    // The triple's second value is the URL and its third the width-to-height ratio
                    // used for sizing.
                    imageUrl = defaultImage.second
                    aspectRatio = defaultImage.third
                    val imageView = itemView.findViewById<ImageView>(R.id.match_video_image)
                    if (imageView.width <= 0 && imageView.height <= 0) {
                        val vto = imageView.getViewTreeObserver()
                        // size the image once the view has been laid out
                        vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                imageView.viewTreeObserver.removeOnPreDrawListener(this)
                                // Unlike the imageModul path, this path sizes from the row's
                                // itemView width, not the image view's own width.
                                var viewWidthInPx = itemView.width
                                if (viewWidthInPx == 0 || viewWidthInPx == -1) {
                                    val windowManager = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                    val size = Point()
                                    windowManager.defaultDisplay.getSize(size)
                                    viewWidthInPx = size.x
                                }
                                // For example a ratio of 1.5 on a 720 px row gives a 480 px tall
                                // image.
                                val viewHeightInPx1 = (viewWidthInPx / aspectRatio)
                                imageView.layoutParams.width = viewWidthInPx
                                imageView.layoutParams.height = viewHeightInPx1.toInt()
                                imageView.requestLayout()
                                imageLoader?.loadImage(imageView.findViewById<ImageView>(R.id.match_video_image), imageUrl)
                                return true
                            }
                        })
                    } else {
                        var viewWidthInPx = itemView.width
                        // not measured yet, fall back to the display width
                        if (viewWidthInPx == 0 || viewWidthInPx == -1) {
                            val windowManager = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                            val size = Point()
                            windowManager.defaultDisplay.getSize(size)
                            viewWidthInPx = size.x
                        }
                        val viewHeightInPx = (viewWidthInPx / aspectRatio)
                        imageView.layoutParams.width = viewWidthInPx
                        imageView.layoutParams.height = viewHeightInPx.toInt()
                        imageView.requestLayout()
                        imageLoader?.loadImage(imageView.findViewById<ImageView>(R.id.match_video_image), imageUrl)
                    }
                }
            } else {
                // The loader is still called, with a null source, when the item has neither
                // imageModul data nor variants.
                imageLoader?.loadImage(itemView.findViewById<ImageView>(R.id.match_video_image), null)
            }

            // Image and caption share one click action that forwards item.ref to refHandler; the
            // boolean passed tells whether a handler is present.
            setClickActionOnView(arrayOf<View>(itemView.findViewById<ImageView>(R.id.match_video_image), itemView.findViewById<TextView>(R.id.match_video_text)),
                    refHandler != null) { refHandler?.handleRef(item.ref) }

            // Visibility is set in both branches because a recycled holder may still carry the
            // caption state of an earlier item.
            if (item.subline == null) {
                itemView.findViewById<TextView>(R.id.match_video_text).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.match_video_text).text = item.subline
                itemView.findViewById<TextView>(R.id.match_video_text).visibility = View.VISIBLE
            }
        }

        // walks the variants while the width difference to the view keeps shrinking
        private fun getImageVariantForScreenType(images: List<Triple<KUiImageDeviceType, String?, Double>>): Triple<KUiImageDeviceType, String?, Double>? {
            // Starting at Integer.MAX_VALUE means the first variant's difference is always
            // accepted.
            var minDiff = Integer.MAX_VALUE
            // With viewWidth 1000, widths 1200, 800, 400 give differences -200 then 200, so the
            // 800 variant is returned as the first whose difference rose; widths 400, 800, 1200
            // give 600, 200, -200, which never rise, so the loop finishes.
            images.forEach {
                val diff = viewWidth - it.first.width
                if (diff <= minDiff) {
                    minDiff = diff
                } else {
                    return it
                }
            }
            // Reached when the differences never rise, returning the last variant, or null for an
            // empty list.
            return images.lastOrNull()
        }

        /**
         * The offset is pixelAlreadyScrolledOut times parallaxFactor, and image, caption and play
         * icon all receive the same translationY so they move as one block.
         */
        fun applyParallaxScrolling(pixelAlreadyScrolledOut: Int) {
            val translationY = pixelAlreadyScrolledOut * parallaxFactor
            itemView.findViewById<ImageView>(R.id.match_video_image).translationY = translationY
            itemView.findViewById<TextView>(R.id.match_video_text).translationY = translationY
            itemView.findViewById<AppCompatImageView>(R.id.match_video_play).translationY = translationY
        }
    }
}
