/*
 * Renders social media posts in a RecyclerView list. The delegate claims every KUiSocialMedia
 * item, inflates k_row_social_media and hands binding to SocialMediaViewHolder. Binding sets the
 * text and sizes the image view from the item's image ratio, either at once or on the first
 * pre-draw once the view has a size. It then asks the image loader for the bitmap. The holder
 * remembers the id of the item it currently shows, so SocialMediaTarget can ignore a bitmap that
 * arrives after the holder was rebound.
 */
package com.tickaroo.kickerlib.uiv6.delegates.socialmedia

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.socialmedia.KUiSocialMedia

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_social_media.view.*

/**
 * This delegate is responsible for showing a social media item with a post
 */
class KAdSocialMedia(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiSocialMedia, KAdSocialMedia.SocialMediaViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        // Selection is by type alone; the list and position are not consulted.
        return item is KUiSocialMedia
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): SocialMediaViewHolder {
        return SocialMediaViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    }

    // The same layout is returned for any view width.
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_social_media
    }

    override fun onBindViewHolderForSmallLayout(item: KUiSocialMedia, viewHolder: SocialMediaViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    // rippleApplied is required by PluginClick and starts false for each new holder.
    inner class SocialMediaViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {
        override var rippleApplied = false


        /**
         * Ratio used by the last sizing pass. Sizing is skipped when the next item has the same
         * ratio, so a fresh holder whose first item has ratio 1.0 keeps the inflated layout
         * params.
         */
        var lastImageRatio = 1.0
        /**
         * Id of the item most recently bound; SocialMediaTarget compares against it to drop stale
         * bitmaps.
         */
        var currentItemId: String? = null

        fun bind(item: KUiSocialMedia) {


            currentItemId = item.id

            //Reset the view to initial state
            itemView.k_row_social_media_text.visibility = if(!item.text.isNullOrBlank()) View.VISIBLE else View.GONE
            itemView.k_row_social_media_text.text = item.text

            // The image and the video icon start hidden on every bind. Both are shown again only
            // by the image target once a bitmap has loaded.
            itemView.k_row_social_media_image.visibility = View.GONE

            itemView.k_row_social_media_vid_icon.visibility = View.GONE

            //set image
            item.image?.let { imageURL ->


                if (lastImageRatio != item.imageRatio) {

                    itemView.k_row_social_media_image.run {

                        // A view that already has a size is resized now; otherwise sizing waits
                        // for the pre-draw listener below. Example: width 1080 and ratio 1.5 give
                        // a height of 720.
                        if (width > 0 || height > 0) {
                            val newWidth = width
                            var ratio = item.imageRatio

                            // Width can be zero here when only the height is positive, and then
                            // the width of the default display is used instead.
                            val widthToUse = if (newWidth == 0 || newWidth == -1) {
                                // the width is not set yet
                                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                val display = wm.defaultDisplay
                                val size = Point()
                                display.getSize(size)
                                size.x
                            } else {
                                newWidth
                            }
                            // An Int divided by a Double gives a Double, which is truncated when
                            // stored as the height.
                            val newHeight = widthToUse / ratio
                            layoutParams.width = widthToUse
                            layoutParams.height = newHeight.toInt()
                            requestLayout()
                        } else {
                            // Runs on every pre-draw until the view has a size; returning true
                            // lets each frame draw.
                            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                                override fun onPreDraw(): Boolean {
                                    if (width > 0 || height > 0) {
                                        // Removed before resizing so the sizing runs once, even
                                        // though requestLayout leads to further pre-draws.
                                        viewTreeObserver.removeOnPreDrawListener(this)
                                        val newWidth = width

                                        var ratio = item.imageRatio

                                        val widthToUse = if (newWidth == 0 || newWidth == -1) {
                                            // the width is not set yet
                                            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                            val display = wm.defaultDisplay
                                            val size = Point()
                                            display.getSize(size)
                                            size.x
                                        } else {
                                            newWidth
                                        }

                                        val newHeight = widthToUse / ratio
                                        layoutParams.width = widthToUse
                                        layoutParams.height = newHeight.toInt()
                                        requestLayout()
                                    }
                                    return true
                                }
                            })
                        }

                    }
                }

                // Recorded even when sizing was deferred to the pre-draw listener.
                lastImageRatio = item.imageRatio

                // With a null imageLoader nothing loads and the image stays hidden. The target
                // carries the item id so a late callback can be matched to the bound item.
                imageLoader?.loadImage(imageURL, itemView.k_row_social_media_image, SocialMediaTarget(item.id, item.showVidIcon))

            }

            //Set click action
            item.ref?.let { ref ->
                setClickActionOnView(arrayOf(itemView), refHandler != null) {
                    refHandler?.handleRef(ref)
                }
            }
            // Clearing the listener stops a recycled holder from keeping the previous item's click
            // action.
            if (item.ref == null) {
                itemView.setOnClickListener(null)
                itemView.isClickable = false
            }
        }

        /**
         * Receives the image loader callbacks for one bind and updates the holder's image and
         * video icon.
         */
        inner class SocialMediaTarget(private val itemId: String, private val showVidIcon: Boolean) : IImageLoader.ITarget {
            override fun onBitmapLoaded(bitmap: Bitmap?) {
                // A mismatch means the holder was rebound to another item while loading, so this
                // bitmap is discarded.
                if (itemId == currentItemId) {
                    itemView.k_row_social_media_image.setImageBitmap(bitmap)
                    itemView.k_row_social_media_image.visibility = View.VISIBLE
                    itemView.k_row_social_media_vid_icon.visibility = if (showVidIcon) View.VISIBLE else View.GONE
                }
            }

            /**
             * Failure and preparation hide only the video icon and skip the item id check; the
             * image keeps the state bind left it in.
             */
            override fun onBitmapFailed(errorDrawable: Drawable?) {
                itemView.k_row_social_media_vid_icon.visibility = View.GONE
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                itemView.k_row_social_media_vid_icon.visibility = View.GONE
            }
        }
    }
}
