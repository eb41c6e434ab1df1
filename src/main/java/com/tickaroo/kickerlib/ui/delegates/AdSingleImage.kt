/*
 * Shows UiSingleImage items as rows with a title, a subtitle and an image stretched to the display
 * width. The delegate picks items by type, inflates row_image_single and passes its optional image
 * loader and click listener to each holder. Binding fills the texts, resizes the image when the
 * aspect ratio changes, loads the URL and forwards clicks.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.UiSingleImage
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class AdSingleImage @JvmOverloads constructor(
        val imageLoader: IImageLoader?,
        val listener: AdSingleImage.IADSingleImageListener? = null
) : AbsListItemAdapterDelegate<UiSingleImage, IUiScreenItem, AdSingleImage.SingleImageViewHolder>() {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int)
            : Boolean = item is UiSingleImage

    override fun onCreateViewHolder(parent: ViewGroup): AdSingleImage.SingleImageViewHolder =
            SingleImageViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_image_single, parent, false), imageLoader, listener)

    override fun onBindViewHolder(item: UiSingleImage, viewHolder: AdSingleImage.SingleImageViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    interface IADSingleImageListener {
        fun onSingleImageClicked(matchId: Long, position: Int)
    }

    class SingleImageViewHolder @JvmOverloads constructor(
            itemView: View,
            val imageLoader: IImageLoader?,
            val listener: IADSingleImageListener? = null
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Holds the aspect ratio last applied to the image view's size, starting at 1.0. Sizing is
         * redone only when a bound item's ratio differs, so a recycled holder with the same ratio
         * keeps its current size.
         */
        var lastImageRatio = 1.0
        val image by lazy {
            itemView.findViewById<View>(R.id.imageImageView)
        }


        fun bindView(singleImage: UiSingleImage) {
            itemView.findViewById<TextView>(R.id.single_image_title).text = singleImage.title
            itemView.findViewById<TextView>(R.id.single_image_subtitle).text = singleImage.subtitle

            if (lastImageRatio != singleImage.imageRatio) {
                lastImageRatio = singleImage.imageRatio
                // Stretch the image to the screen width, keeping its aspect ratio
                itemView.findViewById<ImageView>(R.id.single_image_image).apply {
                    val point = Point()
                    (this.context.getSystemService(Context.WINDOW_SERVICE)
                            as WindowManager).defaultDisplay.getSize(point)
                    layoutParams.width = point.x
                    // Height is the width divided by the ratio: a 1080 px wide display and a ratio
                    // of 1.5 give a 1080 x 720 view.
                    layoutParams.height = (point.x / lastImageRatio).toInt()
                    requestLayout()
                }
            }
            imageLoader?.loadImage(
                    itemView.findViewById<ImageView>(R.id.single_image_image)
                    , singleImage.url
            )
            itemView.setOnClickListener {
                // adapterPosition is read when the click happens, not at bind time, so it reflects
                // any move since binding.
                listener?.onSingleImageClicked(singleImage.matchId, adapterPosition)
            }
            // Rows stay non-clickable when no listener was given.
            itemView.isClickable = listener != null
        }
    }
}
