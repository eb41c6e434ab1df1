/*
 * Binds media rows (an optional header, optional title text, an image and an optional click
 * target) as one ad-aware list delegate. The delegate claims any KUiMedia item and inflates one
 * fixed layout. It hands binding to the inner view holder, which resets both text views'
 * visibility and line counts on every bind, so a recycled row does not keep the previous item's
 * layout.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiMedia
import kotlinx.android.extensions.LayoutContainer

class KAdMedia(
        adConfig: AdConfig
) : AdListItemAdapterDelegate<KUiMedia, KAdMedia.MediaViewHolder>(adConfig) {

    /**
     * attachToRoot is false because RecyclerView adds the row to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): MediaViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MediaViewHolder(inflater.inflate(layoutResId, parent, false))
    }

    /**
     * viewWidth is ignored, so every width gets the same row layout.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_media
    }

    /**
     * Payloads are ignored, so every bind redraws the whole row.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiMedia, viewHolder: MediaViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiMedia
    }

    /**
     * Declared inner so bind can reach members of the enclosing delegate instance as well as those
     * of PluginClick.
     */
    inner class MediaViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {

        /**
         * Per-holder flag required by PluginClick; it starts false for each newly created holder.
         */
        override var rippleApplied: Boolean = false

        /**
         * The two text views trade space: a missing headline or text hides its view and gives the
         * other view two lines. For example, headline "Goal" with null text shows the header on
         * two lines and hides the title. Only null counts as missing; an empty string still shows
         * its view.
         */
        fun bind(item: KUiMedia) {
            if (item.headline == null) {
                containerView.findViewById<MaterialTextView>(R.id.k_row_media_header).visibility = View.GONE
                containerView.findViewById<MaterialTextView>(R.id.k_row_media_title).setLines(2)
            } else {
                containerView.findViewById<MaterialTextView>(R.id.k_row_media_header).text = item.headline
                containerView.findViewById<MaterialTextView>(R.id.k_row_media_header).visibility = View.VISIBLE
                containerView.findViewById<MaterialTextView>(R.id.k_row_media_title).setLines(1)
            }
            if (item.text == null) {
                containerView.findViewById<MaterialTextView>(R.id.k_row_media_title).visibility = View.GONE
                containerView.findViewById<MaterialTextView>(R.id.k_row_media_header).setLines(2)
            } else {
                containerView.findViewById<MaterialTextView>(R.id.k_row_media_title).text = item.text
                containerView.findViewById<MaterialTextView>(R.id.k_row_media_title).visibility = View.VISIBLE
                containerView.findViewById<MaterialTextView>(R.id.k_row_media_header).setLines(1)
            }
            // With no image loader the call is skipped and no load is requested.
            imageLoader?.loadImage(containerView.findViewById<ImageView>(R.id.k_row_media_image), item.imageUrl)

            // False when either the ref handler or the item's ref is null.
            val hasClickAction = null != refHandler && null != item.ref

            // The whole row view is the click target.
            setClickActionOnView(arrayOf(itemView), hasClickAction) {
                refHandler?.handleRef(item.ref!!)
            }
        }

    }
}
