/*
 * Adapter delegate that claims every KUiEventImage item, inflates one fixed row layout and binds
 * it through an inner view holder. Binding colours the row background and two arc images according
 * to item.isGoal. It then loads the item's image into a parallax view once that view has a size,
 * waiting for a pre-draw pass if layout has not run yet. The image is given a click action that
 * forwards item.imageRef to the ref handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ticker

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiEventImage
import com.tickaroo.kickerlib.uiv6.views.ParallaxImageView

import org.jetbrains.anko.backgroundColorResource

class KAdEventImage(config: AdConfig) : AdListItemAdapterDelegate<KUiEventImage, KAdEventImage.EventImageViewHolder>(config) {

    /**
     * Matches on item type alone, so the list and position never affect the choice.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiEventImage
    }

    /**
     * The same layout is returned whatever the width.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_event_image
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): EventImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // The holder gets the delegate's loader and ref handler, either of which may be null.
        return EventImageViewHolder(view, imageLoader, refHandler)
    }

    /**
     * Payloads are ignored, so every bind redraws the whole row.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiEventImage, viewHolder: EventImageViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    inner class EventImageViewHolder(itemView: View, val imageLoader: IImageLoader?, val refHandler: IRefHandler?): RecyclerView.ViewHolder(itemView), PluginClick {

        /**
         * Starts false for each new holder.
         */
        override var rippleApplied: Boolean = false
            set

        fun bindView(item: KUiEventImage) {
            itemView.backgroundColorResource = if(item.isGoal) R.color.k_blue_light else R.color.transparent
            // Goal rows get blue arcs that match their blue background; SRC_IN and SRC_ATOP both
            // keep each arc's own alpha.
            val colorFilter = if (item.isGoal) {
                PorterDuffColorFilter(ContextCompat.getColor(itemView.context, R.color.k_blue_light), PorterDuff.Mode.SRC_IN)
            } else {
                PorterDuffColorFilter(ContextCompat.getColor(itemView.context, R.color.white), PorterDuff.Mode.SRC_ATOP)
            }
            itemView.findViewById<ImageView>(R.id.k_row_event_image_lower_left_arc).colorFilter = colorFilter
            itemView.findViewById<ImageView>(R.id.k_row_event_image_upper_left_arc).colorFilter = colorFilter

            // With no loader, no image is requested and the view keeps whatever it showed before.
            imageLoader?.let { imageLoader ->

                itemView.findViewById<ParallaxImageView>(R.id.k_row_event_image_image).let {imageView ->

                //get real imageview width, cause match_parent needs to be layed out first
                    if( imageView.width <= 0 && imageView.height <= 0) {
                        // Both dimensions zero means the view is not laid out yet; one positive
                        // dimension counts as measured.
                        imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                // Returning true lets the frame draw while the listener stays
                                // registered for a later pass.
                                if (imageView.width <= 0 && imageView.height <= 0) return true

                                // remove to avoid to be called multiple times
                                imageView.viewTreeObserver.removeOnPreDrawListener(this)

                                // The requested height is 1.7 times the view's height, so a 200 px
                                // tall view asks for 340 px.
                                imageLoader.loadImage(imageView, item.imageUrl, widthInPx = imageView.width, heightInPx = (imageView.height * 1.7).toInt())

                                return true
                            }
                        })
                    }else{
                        // This is the same request made right away when the view already has a
                        // size.
                        imageLoader.loadImage(imageView, item.imageUrl, widthInPx = imageView.width, heightInPx = (imageView.height * 1.7).toInt())
                    }
                }
            }

            // True only when the item carries a ref and a handler is present.
            val appliedClickAction = (item.imageRef != null && refHandler != null)
            setClickActionOnView(arrayOf(itemView.findViewById<ParallaxImageView>(R.id.k_row_event_image_image)), appliedClickAction, false) {
                refHandler?.handleRef(item.imageRef!!)
            }

        }

    }
}
