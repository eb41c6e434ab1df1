/*
 * Adapter delegate that shows UiDoubleImage items from a mixed IUiScreenItem list as a row with
 * two titled images. isForViewType claims an item by its type alone. onCreateViewHolder inflates
 * the row and gives the holder the image loader and the listener, and onBindViewHolder passes each
 * item to the holder's bindView. Either the loader or the listener may be null: with no loader no
 * images are loaded, and with no listener the tap containers are not clickable.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.UiDoubleImage
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class AdDoubleImage(val imageLoader: IImageLoader?, val listener: IADDoubleImageListener? = null) : AbsListItemAdapterDelegate<UiDoubleImage, IUiScreenItem, AdDoubleImage.DoubleImageViewHolder>() {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiDoubleImage
    }

    override fun onCreateViewHolder(parent: ViewGroup): DoubleImageViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val adlListView = LayoutInflater.from(parent.context).inflate(R.layout.row_image_double, parent, false)
        return DoubleImageViewHolder(adlListView, imageLoader, listener)
    }

    override fun onBindViewHolder(item: UiDoubleImage, viewHolder: DoubleImageViewHolder, payloads: MutableList<Any>) {
        // Payloads are ignored, so every bind, partial or full, rebinds both halves of the row.
        viewHolder.bindView(item)
    }

    public interface IADDoubleImageListener {
        /**
         * Gets the item's matchId plus the position stored for the tapped image.
         */
        fun onDoubleImageClicked(matchId: Int, position: Int)
    }

    class DoubleImageViewHolder(itemView: View, val imageLoader: IImageLoader?, val listener: IADDoubleImageListener? = null) : RecyclerView.ViewHolder(itemView) {

        val imageOne: ImageView = itemView.findViewById(R.id.double_image_image_one)
        val imageTwo: ImageView = itemView.findViewById(R.id.double_image_image_two)

        fun bindView(doubleImage: UiDoubleImage) {
            itemView.findViewById<TextView>(R.id.double_image_image_one_title).text = doubleImage.imageOneTitle
            imageLoader?.loadImage(itemView.findViewById(R.id.double_image_image_one), doubleImage.imageOneUrl)
            itemView.findViewById<FrameLayout>(R.id.double_image_one_click_container).setOnClickListener {
                // The second argument is the image's position, not the adapter position.
                listener?.onDoubleImageClicked(doubleImage.matchId, doubleImage.imageOnePosition)
            }
            // This is set after setOnClickListener, which makes a view clickable, so that with a
            // null listener the container ends up not clickable; swapping the two lines would
            // leave it clickable.
            itemView.findViewById<FrameLayout>(R.id.double_image_one_click_container).isClickable = listener != null

            itemView.findViewById<TextView>(R.id.double_image_image_two_title).text = doubleImage.imageTwoTitle
            imageLoader?.loadImage(itemView.findViewById(R.id.double_image_image_two), doubleImage.imageTwoUrl)
            itemView.findViewById<FrameLayout>(R.id.double_image_two_click_container).setOnClickListener {
                listener?.onDoubleImageClicked(doubleImage.matchId, doubleImage.imageTwoPosition)
            }
            // The same order rule applies here as for the first container.
            itemView.findViewById<FrameLayout>(R.id.double_image_two_click_container).isClickable = listener != null
        }

    }


}
