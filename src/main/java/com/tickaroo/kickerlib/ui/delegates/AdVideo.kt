/*
 * Renders video rows: items of type UiRessortVideo get a row_video view whose holder fills in the
 * title, date and image and reports clicks to an optional VideoListener. The delegate keeps one
 * mutable field, the highlighted adapter position, and passes it into each bind, where the holder
 * compares it with its own position to choose the background. Both the image loader and the
 * listener may be null, and the holder checks each before use.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.UiRessortVideo
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Delegate used for displaying [UiRessortVideo](com.tickaroo.kickerlib.ui.model.UiRessortVideo) items in the list.
 */
class AdVideo @JvmOverloads constructor(
        val imageLoader: IImageLoader? = null,
        val listener: VideoListener? = null
) : AbsListItemAdapterDelegate<UiRessortVideo, IUiScreenItem, AdVideo.VideoListViewHolder>() {

    /**
     * Adapter position of the highlighted video, -1 for none.
     */
    var highlightedElementPosition = -1

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiRessortVideo
    }

    override fun onCreateViewHolder(
            parent: ViewGroup
    ): VideoListViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_video, parent, false)
        return VideoListViewHolder(view, imageLoader, listener)
    }

    override fun onBindViewHolder(item: UiRessortVideo, viewHolder: VideoListViewHolder, payloads: MutableList<Any>) {
        // Changing highlightedElementPosition repaints nothing by itself; a row's background only
        // changes when that row is bound again, for example after the adapter notifies a change at
        // the old and new positions.
        viewHolder.bindView(item, highlightedElementPosition)
    }

    /**
     * ViewHolder for a row of a list of videos
     */
    class VideoListViewHolder(
            itemView: View,
            val imageLoader: IImageLoader?,
            val listener: VideoListener?) : RecyclerView.ViewHolder(itemView) {

        fun bindView(video: UiRessortVideo, highlightedElementPosition: Int) {
            // With highlightedElementPosition 3, for example, the row at adapter position 3 gets
            // the placeholder color and every other row is reset to transparent, which also clears
            // a highlight left on a recycled view.
            if (adapterPosition == highlightedElementPosition) {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.k_placeholder_image))
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.transparent))
            }

            val videoTitleView = itemView.findViewById<TextView>(R.id.video_title)
            videoTitleView.text = video.title

            val videoDateView = itemView.findViewById<TextView>(R.id.video_date)
            videoDateView.text = video.dateStr

            imageLoader?.loadImage(
                    itemView.findViewById<View>(R.id.video_image) as ImageView,
                    video.imageUrl,
                    R.color.gray_ultra_light)

            itemView.setOnClickListener {
                listener?.onVideoClicked(video)
            }
            // setOnClickListener always makes the view clickable, so this line resets clickability
            // to follow whether a listener exists.
            itemView.isClickable = listener != null
        }

    }

    interface VideoListener {

        fun onVideoClicked(video: UiRessortVideo)
    }
}
